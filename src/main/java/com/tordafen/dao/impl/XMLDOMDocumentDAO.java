/*
 * Loads an entity by parsing a file or stream into a DOM Document and passing it to the entity's
 * fromXML. Saves it by having the entity write into a bootstrapped Document, which is then
 * transformed to currentFile. The File-taking load and save replace currentFile, and later calls
 * that take no file reuse it. The DAOConfiguration picks where the bootstrap Document comes from:
 * a classpath resource, an external file, a new empty document, or none.
 */
package com.tordafen.dao.impl;

import com.tordafen.dao.base.IXMLDocumentDAO;
import com.tordafen.dao.entities.IXMLDocumentSerializable;
import com.tordafen.dao.exceptions.DAOException;
import com.tordafen.dao.exceptions.DeserializationException;
import com.tordafen.dao.exceptions.SerializationException;
import com.tordafen.xml.utils.XMLTransformUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * a DAO that implements the {@link IXMLDocumentDAO} interface; this class
 * holds a reference to a {@link File} object that it reads from / writes to.
 * The document written on save is bootstrapped according to the
 * {@link DAOConfiguration}
 * 
 * 
 */

public class XMLDOMDocumentDAO<T extends IXMLDocumentSerializable> implements
		IXMLDocumentDAO<T> {

	protected DocumentBuilderFactory factory;
	protected DocumentBuilder builder;
	/**
	 * Is both the load source and the save target.
	 */
	protected File currentFile;
	/**
	 * Must be set before save or bootstrapDocument() is called, since both read it.
	 */
	protected DAOConfiguration configuration;

	public XMLDOMDocumentDAO() throws DAOException {
		initDocumentBuilder();
	}

	public XMLDOMDocumentDAO(File file) throws DAOException {
		currentFile = file;
		initDocumentBuilder();
	}

	public XMLDOMDocumentDAO(DAOConfiguration configuration) throws DAOException {
		initDocumentBuilder();
		this.configuration = configuration;
	}

	public XMLDOMDocumentDAO(File file, DAOConfiguration configuration)
			throws DAOException {
		currentFile = file;
		initDocumentBuilder();
		this.configuration = configuration;
	}

	protected void initDocumentBuilder() throws DAOException {
		try {

			factory = DocumentBuilderFactory.newInstance();
			// Namespace awareness keeps prefixed element names and namespace URIs apart in parsed
			// documents.
			factory.setNamespaceAware(true);
			// do not resolve external entities or DTDs of parsed documents
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			builder = factory.newDocumentBuilder();

		} catch (ParserConfigurationException e) {
			throw new DAOException(e);
		}

	}

	public File getCurrentFile() {
		return currentFile;
	}

	public void setCurrentFile(File currentFile) {
		this.currentFile = currentFile;
	}

	public DAOConfiguration getConfiguration() {
		return configuration;
	}

	public void setConfiguration(DAOConfiguration configuration) {
		this.configuration = configuration;
	}

	/**
	 * The file is stored before delegating so that load(conf) parses it, and it stays current for
	 * later save calls.
	 */
	public T load(File file, T conf) throws DAOException {
		currentFile = file;
		return load(conf);
	}

	@Override
	public T load(T conf) throws DAOException {
		try {
			// The entity is filled in place and the same instance is returned; parse, I/O and
			// deserialization failures are all wrapped in DAOException.
			Document doc = builder.parse(currentFile);
			conf.fromXML(doc);
			return conf;
		} catch (SAXException e) {
			throw new DAOException(e);
		} catch (IOException e) {
			throw new DAOException(e);
		} catch (DeserializationException e) {
			throw new DAOException(e);
		}
	}

	public T load(InputStream stream, T conf) throws DAOException {
		try {
			// Unlike the file overloads, parsing a stream leaves currentFile untouched.
			Document doc = builder.parse(stream);
			conf.fromXML(doc);
			return conf;
		} catch (SAXException e) {
			throw new DAOException(e);
		} catch (IOException e) {
			throw new DAOException(e);
		} catch (DeserializationException e) {
			throw new DAOException(e);
		}
	}

	public void save(T conf, File file) throws DAOException {
		currentFile = file;
		save(conf);
	}

	public void save(T conf) throws DAOException {
		try {
			// The entity receives the bootstrap Document, which may be null, and its returned
			// Document is what gets written.
			XMLTransformUtils.TransformXMLToFile(conf.toXml(bootstrapDocument()),
					currentFile);
		} catch (TransformerException e) {
			throw new DAOException(e);
		} catch (SerializationException e) {
			throw new DAOException(e);
		}
	}

	public Document bootstrapDocument(BootstrapMethod method)
			throws DAOException {
		return internalBootstrapDocument(method);
	}

	public Document bootstrapDocument() throws DAOException {
		// Uses the configured method; with NONE, or with RESOURCE when the resource is missing,
		// the entity is handed null.
		return internalBootstrapDocument(configuration.getBoot());
	}

	private Document internalBootstrapDocument(BootstrapMethod method)
			throws DAOException {
		try {
			if (method == BootstrapMethod.RESOURCE) {
				return bootstrapDocumentFromURL(configuration
						.getBootstrapFileURL());
			} else if (method == BootstrapMethod.EXTERNAL_FILE) {
				return bootstrapDocumentFromFile(configuration
						.getBootstrapFilePath());
			} else if (method == BootstrapMethod.NEW_DOCUMENT) {
				// Builds an empty Document with the same builder used for parsing.
				return builder.newDocument();
			} else {
				// NONE falls through to here, so there is no starting document.
				return null;
			}
		} catch (SAXException e) {
			throw new DAOException(e);
		} catch (IOException e) {
			throw new DAOException(e);
		}
	}

	private Document bootstrapDocumentFromURL(String url) throws SAXException,
			IOException {
		// A name with a leading slash resolves from the classpath root; otherwise it resolves
		// relative to this class's package.
		InputStream stream = getClass().getResourceAsStream(url);
		if (stream == null) {
			// A missing resource switches the shared configuration to EXTERNAL_FILE, so later
			// bootstraps read the external path; this call still returns null.
			configuration.setBoot(BootstrapMethod.EXTERNAL_FILE);
			return null;
		}
		return builder.parse(stream);
	}

	private Document bootstrapDocumentFromFile(File path) throws SAXException,
			IOException {
		// Parse errors and unreadable paths surface as SAXException or IOException, which the
		// caller wraps in DAOException.
		return builder.parse(path);
	}
}
