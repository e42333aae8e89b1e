package com.tordafen.dao.impl;

/**
 * different methods for bootstrapping a document
 * 
 * 
 */

public enum BootstrapMethod {
	/**
	 * Indicates that a file from the file system has to be used
	 */
	EXTERNAL_FILE,
	/**
	 * indicates that a resource from the current class path has to be used
	 */
	RESOURCE,
	/**
	 * indicates a new document has to be created
	 */
	NEW_DOCUMENT,
	/**
	 * no bootstrapping will be done
	 */
	NONE;
}
