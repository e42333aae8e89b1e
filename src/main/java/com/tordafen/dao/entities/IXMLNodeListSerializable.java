package com.tordafen.dao.entities;

import com.tordafen.dao.exceptions.DeserializationException;
import com.tordafen.dao.exceptions.SerializationException;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * an interface representing an entity that serializes itself to potentially
 * multiple nodes. This is useful for entities that have their serialized form
 * hard coded into a group of related tags
 * 
 * 
 */

public interface IXMLNodeListSerializable extends IXMLSerializable {
	/**
	 * Returns several nodes so that one entity can span a group of related tags.
	 */
	public ArrayList<Node> toXml(Document d) throws SerializationException;

	/**
	 * Reads the entity back from a node list, the counterpart of what toXml produces.
	 */
	public void fromXML(NodeList d) throws DeserializationException;
}
