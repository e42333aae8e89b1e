/*
 * Checked exception for DAO failures, made from either a message or a wrapped underlying cause.
 */
package com.tordafen.dao.exceptions;

/**
 * thrown by the DAO when a document cannot be read, parsed, bootstrapped or
 * transformed, or when the entity fails to (de)serialize
 */

public class DAOException extends Exception {

	public DAOException(String message) {
		super(message);
	}

	public DAOException(Throwable cause) {
		super(cause);
	}
}
