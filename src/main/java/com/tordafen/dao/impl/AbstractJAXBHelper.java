/*
 * Base for JAXB helpers: each constructor builds a JAXB context for the given context path, plus
 * date-type and W3C XML Schema factories, and may also record a schema location as a URL or a
 * file.
 */
package com.tordafen.dao.impl;

import java.io.File;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

/**
 * base class for dealing with JAXB encoded serialization entities
 * 
 * 
 */

public abstract class AbstractJAXBHelper {

	protected DatatypeFactory dtFactory;
	protected SchemaFactory schFactory;

	protected JAXBContext context;
	protected Marshaller marshaller;
	protected Unmarshaller unmarshaller;

	protected Schema schema;
	protected File schemaFile;
	protected URL schemaURL;

	public DatatypeFactory getDtFactory() {
		return dtFactory;
	}

	/**
	 * Construct runs first, so a failing JAXB or datatype setup throws before any schema location
	 * is stored.
	 */
	protected AbstractJAXBHelper(String pName, URL pSch)
			throws DatatypeConfigurationException, JAXBException {
		construct(pName);
		schemaURL = pSch;
	}

	protected AbstractJAXBHelper(String pName, File pSch)
			throws DatatypeConfigurationException, JAXBException {
		construct(pName);
		schemaFile = pSch;
	}

	protected AbstractJAXBHelper(String pName)
			throws DatatypeConfigurationException, JAXBException {
		construct(pName);
	}

	private void construct(String pName) throws DatatypeConfigurationException,
			JAXBException {
		dtFactory = DatatypeFactory.newInstance();
		// getClass() is the concrete subclass, so that subclass's class loader is used to find the
		// packages named by the context path.
		context = JAXBContext.newInstance(pName, getClass().getClassLoader());
		schFactory = SchemaFactory
				.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
	}
}
