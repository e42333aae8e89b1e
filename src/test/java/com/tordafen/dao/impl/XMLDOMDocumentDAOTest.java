/*
 * Exercises XMLDOMDocumentDAO on temporary files and in-memory streams. It saves with each
 * bootstrap method and reloads, and checks the switch to EXTERNAL_FILE when a resource template is
 * missing. It also checks that parsing fetches no external DTD or entity, and that parse, entity
 * and file errors arrive as DAOException carrying the original cause. Saves use a configured DAO;
 * loads use one built with no configuration, so a load depends only on the file.
 */
package com.tordafen.dao.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.tordafen.dao.exceptions.DAOException;
import com.tordafen.dao.exceptions.DeserializationException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.SAXException;

public class XMLDOMDocumentDAOTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static InputStream xml(String text) {
		// Encodes with the platform default charset; all test inputs are ASCII.
		return new ByteArrayInputStream(text.getBytes());
	}

	/**
	 * Saves with the given configuration, then reloads with an unconfigured DAO, so the result
	 * reflects only what reached the file.
	 */
	private Items saveAndReload(DAOConfiguration conf, Items saved)
			throws Exception {
		File file = tmp.newFile();
		new XMLDOMDocumentDAO<Items>(conf).save(saved, file);
		return new XMLDOMDocumentDAO<Items>().load(file, new Items());
	}

	@Test
	public void savesNewDocumentAndLoadsItBack() throws Exception {
		Items loaded = saveAndReload(new DAOConfiguration(null, null,
				BootstrapMethod.NEW_DOCUMENT), new Items("a", "b", "c"));
		assertEquals(Arrays.asList("a", "b", "c"), loaded.items);
	}

	@Test
	public void savesIntoTemplateFromFileOrResource() throws Exception {
		File template = tmp.newFile("template.xml");
		Files.write(template.toPath(),
				"<items><item>file</item></items>".getBytes());
		// The template's item comes first and the saved a is added under its root, giving [file,
		// a].
		assertEquals(Arrays.asList("file", "a"), saveAndReload(
				new DAOConfiguration(template, null,
						BootstrapMethod.EXTERNAL_FILE), new Items("a")).items);
		// The classpath /template.xml is expected to hold a single item, resource.
		assertEquals(Arrays.asList("resource", "a"), saveAndReload(
				new DAOConfiguration(null, "/template.xml",
						BootstrapMethod.RESOURCE), new Items("a")).items);
	}

	@Test
	public void missingResourceFailsAndSwitchesToExternalFile()
			throws Exception {
		DAOConfiguration conf = new DAOConfiguration(null, "/missing.xml",
				BootstrapMethod.RESOURCE);
		XMLDOMDocumentDAO<Items> dao = new XMLDOMDocumentDAO<Items>(conf);
		// With the resource missing, bootstrapping yields no document.
		assertNull(dao.bootstrapDocument(BootstrapMethod.NONE));
		try {
			// Items.toXml returns null for a null document, and save must report that as
			// DAOException.
			dao.save(new Items("a"), tmp.newFile("out.xml"));
			fail("saved without a document");
		} catch (DAOException e) {
			// The failed resource lookup has switched the shared configuration's method to
			// EXTERNAL_FILE.
			assertEquals(BootstrapMethod.EXTERNAL_FILE, conf.getBoot());
		}
	}

	@Test
	public void loadsFromStreamWithoutFetchingExternalDtdOrEntities()
			throws Exception {
		File secret = tmp.newFile("secret.txt");
		Files.write(secret.toPath(), "secret".getBytes());
		// The DOCTYPE names a DTD that does not exist and an entity reading secret.txt; the load
		// still succeeds and &s; becomes empty text, so neither was fetched.
		Items loaded = new XMLDOMDocumentDAO<Items>().load(xml(
				"<!DOCTYPE items SYSTEM \"" + tmp.getRoot().toURI() + "none.dtd\" ["
						+ "<!ENTITY s SYSTEM \"" + secret.toURI() + "\">]>"
						+ "<items><item>a</item><item>&s;</item></items>"), new Items());
		assertEquals(Arrays.asList("a", ""), loaded.items);
	}

	@Test
	public void loadErrorsComeBackAsDAOException() throws Exception {
		XMLDOMDocumentDAO<Items> dao = new XMLDOMDocumentDAO<Items>();
		// An unterminated document fails in the parser, so the cause is a SAXException.
		assertLoadFails(dao, xml("<items><item>"), SAXException.class);
		// Well-formed but rooted at other, so it fails in Items.fromXML instead.
		assertLoadFails(dao, xml("<other/>"), DeserializationException.class);
		try {
			// For an absent file the cause is the FileNotFoundException from opening it.
			dao.load(new File(tmp.getRoot(), "absent.xml"), new Items());
			fail("loaded an absent file");
		} catch (DAOException e) {
			assertTrue(e.getCause() instanceof FileNotFoundException);
		}
	}

	private static void assertLoadFails(XMLDOMDocumentDAO<Items> dao,
			InputStream stream, Class<?> cause) {
		try {
			dao.load(stream, new Items());
			fail("loaded " + stream);
		} catch (DAOException e) {
			// The cause's toString is the failure message, showing which cause arrived when the
			// type is wrong.
			assertTrue(e.getCause().toString(), cause.isInstance(e.getCause()));
		}
	}
}
