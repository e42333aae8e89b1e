package com.tordafen.dao.entities;

import com.tordafen.dao.exceptions.DeserializationException;
import com.tordafen.dao.exceptions.SerializationException;

import org.w3c.dom.Document;

/**
 * interface representing an entity that serializes itself to a full document
 * 
 * 
 */

public interface IXMLDocumentSerializable extends IXMLSerializable {
	/**
	 * Receives the document bootstrapped by the DAO; the returned document is what gets written on
	 * save.
	 */
	public Document toXml(Document d) throws SerializationException;

	public void fromXML(Document d) throws DeserializationException;
}
