/*
 * Checks that a helper built from a package path gets a JAXB context that marshals the bound Note
 * to the expected XML, and a schema factory that supports W3C XML Schema. A package path with
 * nothing JAXB can bind must make construction throw JAXBException.
 */
package com.tordafen.dao.impl;

import static org.junit.Assert.assertTrue;

import com.tordafen.dao.impl.jaxbtest.Note;

import java.io.StringWriter;

import javax.xml.bind.JAXBException;
import javax.xml.datatype.DatatypeConfigurationException;

import org.junit.Test;

public class AbstractJAXBHelperTest {

	/**
	 * Subclass that only forwards the context path to the helper's constructor so the test can
	 * create one.
	 */
	static class NoteHelper extends AbstractJAXBHelper {
		NoteHelper(String contextPath) throws DatatypeConfigurationException,
				JAXBException {
			super(contextPath);
		}
	}

	@Test
	public void contextMarshalsTheBoundClass() throws Exception {
		NoteHelper helper = new NoteHelper("com.tordafen.dao.impl.jaxbtest");
		Note note = new Note();
		note.text = "hi";
		StringWriter out = new StringWriter();
		helper.context.createMarshaller().marshal(note, out);
		assertTrue(out.toString(), out.toString().contains("<note><text>hi</text></note>"));
		assertTrue(helper.schFactory.isSchemaLanguageSupported(
				"http://www.w3.org/2001/XMLSchema"));
	}

	@Test(expected = JAXBException.class)
	public void refusesAPathWithNothingToBind() throws Exception {
		// The test relies on this package holding nothing JAXB can bind.
		new NoteHelper("com.tordafen.nothing");
	}
}
