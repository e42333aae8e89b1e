/*
 * Loads a java.util.Properties from a file on disk in one static call.
 */
package com.tordafen.properties;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * static utility class reading a properties file from disk
 * 
 * 
 */

public final class PropertiesLoader {

	/**
	 * Reads the properties file and closes it before returning its properties.
	 */
	public static Properties getProperties(File file) throws IOException {
		Properties properties = new Properties();
		InputStream stream = new FileInputStream(file);
		try {
			properties.load(stream);
		} finally {
			// Closing in finally releases the file handle even when load throws.
			stream.close();
		}
		return properties;
	}
}
