/*
 * Writes a temporary properties file naming a bootstrap method and both template locations, then
 * checks that DAOConfiguration maps each key to its getter. A method name that matches no
 * BootstrapMethod constant must be rejected.
 */
package com.tordafen.dao.impl;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DAOConfigurationTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes the three dao.* keys; only the method value changes between tests.
	 */
	private File properties(String method) throws IOException {
		File file = tmp.newFile();
		Files.write(file.toPath(), ("dao.bootstrap.method=" + method
				+ "\ndao.external.file.name=template.xml"
				+ "\ndao.file.resource=/template.xml\n").getBytes());
		return file;
	}

	@Test
	public void readsThePropertiesFile() throws Exception {
		DAOConfiguration conf = new DAOConfiguration(properties("RESOURCE"));
		assertEquals(BootstrapMethod.RESOURCE, conf.getBoot());
		// The external file name comes back as a File, so the relative template.xml equals new
		// File("template.xml").
		assertEquals(new File("template.xml"), conf.getBootstrapFilePath());
		assertEquals("/template.xml", conf.getBootstrapFileURL());
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesAnUnknownMethod() throws Exception {
		// FROM_WEB matches no BootstrapMethod constant, and the test expects
		// IllegalArgumentException.
		new DAOConfiguration(properties("FROM_WEB"));
	}
}
