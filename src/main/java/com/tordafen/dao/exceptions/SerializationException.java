/*
 * Checked exception an entity raises when writing itself fails, from a message or cause.
 */
package com.tordafen.dao.exceptions;

/**
 * thrown by an entity that cannot serialize itself to XML
 */

public class SerializationException extends Exception {

	public SerializationException(String message) {
		super(message);
	}

	public SerializationException(Throwable cause) {
		super(cause);
	}
}
