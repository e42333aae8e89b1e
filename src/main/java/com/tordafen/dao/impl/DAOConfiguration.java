package com.tordafen.dao.impl;

import com.tordafen.properties.PropertiesLoader;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

/**
 * DAO configurations used to configure the XMLDOMDocument dao
 * 
 * 
 */

public class DAOConfiguration {

	private File bootstrapFilePath;
	private String bootstrapFileURL;
	private BootstrapMethod boot;

	/**
	 * Simple constructor
	 */

	public DAOConfiguration(File bootstrapFilePath, String bootstrapFileURL,
			BootstrapMethod boot) {
		super();
		this.bootstrapFilePath = bootstrapFilePath;
		this.bootstrapFileURL = bootstrapFileURL;
		this.boot = boot;
	}

	/**
	 * Constructor from a {@link Properties} object
	 */
	public DAOConfiguration(Properties properties) {
		// The value must match an enum name exactly; a missing key gives NullPointerException and
		// an unknown name gives IllegalArgumentException.
		boot = BootstrapMethod.valueOf(properties
				.getProperty("dao.bootstrap.method"));
		// new File(null) throws, so this key must be present even when the method is not
		// EXTERNAL_FILE.
		bootstrapFilePath = new File(
				properties
						.getProperty("dao.external.file.name"));
		// Null when the key is absent; it is only read for RESOURCE bootstrapping.
		bootstrapFileURL = properties
				.getProperty("dao.file.resource");

	}

	/**
	 * constructor from a properties file on disk
	 */
	public DAOConfiguration(File conf) throws IOException {
		this(PropertiesLoader.getProperties(conf));
	}

	/**
	 * a new empty DAO configuration object that can be used for bootstrapping
	 * qualification during load
	 */
	public DAOConfiguration() {
		// Both paths stay null; with NONE, bootstrapDocument returns null.
		boot = BootstrapMethod.NONE;
	}

	public File getBootstrapFilePath() {
		return bootstrapFilePath;
	}

	public void setBootstrapFilePath(File bootstrapFilePath) {
		this.bootstrapFilePath = bootstrapFilePath;
	}

	public String getBootstrapFileURL() {
		return bootstrapFileURL;
	}

	public void setBootstrapFileURL(String bootstrapFileURL) {
		this.bootstrapFileURL = bootstrapFileURL;
	}

	public BootstrapMethod getBoot() {
		return boot;
	}

	public void setBoot(BootstrapMethod boot) {
		this.boot = boot;
	}

}
