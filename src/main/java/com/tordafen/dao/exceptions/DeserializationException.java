/*
 * Checked exception an entity raises when reading itself back fails, from a message or cause.
 */
package com.tordafen.dao.exceptions;

/**
 * thrown by an entity that cannot read itself back from XML
 */

public class DeserializationException extends Exception {

	public DeserializationException(String message) {
		super(message);
	}

	public DeserializationException(Throwable cause) {
		super(cause);
	}
}
