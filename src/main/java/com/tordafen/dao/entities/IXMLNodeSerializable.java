package com.tordafen.dao.entities;

import com.tordafen.dao.exceptions.DeserializationException;
import com.tordafen.dao.exceptions.SerializationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * an interface representing an entity that will only serialize itself to a
 * single node
 * 
 * 
 */

public interface IXMLNodeSerializable extends IXMLSerializable {
	/**
	 * Produces a single node for the given document; fromXML takes that same kind of node back.
	 */
	public Node toXml(Document d) throws SerializationException;

	public void fromXML(Node d) throws DeserializationException;
}
