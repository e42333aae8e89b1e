/*
 * Test entity for the DAO tests that writes its strings as item elements and reads them back in
 * document order. toXml adds items under whatever root a bootstrapped template already has, so the
 * template's own items come first, and creates an items root only for an empty document. fromXML
 * refuses any document whose root is not items.
 */
package com.tordafen.dao.impl;

import com.tordafen.dao.entities.IXMLDocumentSerializable;
import com.tordafen.dao.exceptions.DeserializationException;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * test entity: items written as item elements under an items root, added to the root of a
 * bootstrapped template when it has one; a null document is handed back as it is
 */
public class Items implements IXMLDocumentSerializable {
	public List<String> items = new ArrayList<String>();

	public Items(String... values) {
		for (String value : values) {
			items.add(value);
		}
	}

	public Document toXml(Document d) {
		// A null document gives back null instead of throwing.
		if (d == null) {
			return null;
		}
		Element root = d.getDocumentElement();
		if (root == null) {
			root = (Element) d.appendChild(d.createElement("items"));
		}
		for (String item : items) {
			root.appendChild(d.createElement("item")).setTextContent(item);
		}
		return d;
	}

	public void fromXML(Document d) throws DeserializationException {
		// The root tag is checked before reading, so a document such as <other/> fails here.
		if (!"items".equals(d.getDocumentElement().getTagName())) {
			throw new DeserializationException("not an items document");
		}
		NodeList nodes = d.getElementsByTagName("item");
		for (int i = 0; i < nodes.getLength(); i++) {
			// Appends to the current list, so loading into a non-empty Items keeps its earlier
			// values.
			items.add(nodes.item(i).getTextContent());
		}
	}
}
