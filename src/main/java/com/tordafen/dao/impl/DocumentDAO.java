package com.tordafen.dao.impl;

import com.tordafen.dao.entities.IXMLDocumentSerializable;
import com.tordafen.dao.exceptions.DAOException;

import java.io.File;
import java.io.InputStream;

/**
 * 
 * Document based DAO, this wraps a configuration item into the dao for easier
 * access, this can be used to abstract out all dao operations for which the
 * entity is not required
 * 
 * 
 */

public class DocumentDAO<T extends IXMLDocumentSerializable> extends
		XMLDOMDocumentDAO<T> {

	/**
	 * The last entity passed to or filled by a load or save; the no-argument load and save use it.
	 */
	private T item;

	public DocumentDAO() throws DAOException {
		super();
	}

	/**
	 * Runs the no-argument super constructor, so no configuration is set and save cannot bootstrap
	 * until one is.
	 */
	public DocumentDAO(T conf) throws DAOException {
		item = conf;
	}

	public DocumentDAO(DAOConfiguration configuration) throws DAOException {
		super(configuration);
	}

	public DocumentDAO(T conf, DAOConfiguration configuration)
			throws DAOException {
		super(configuration);
		item = conf;
	}

	public T getConf() {
		return item;
	}

	public void setConf(T conf) {
		this.item = conf;
	}

	public T load(InputStream stream) throws DAOException {
		return item = super.load(stream, item);
	}

	@Override
	public T load(InputStream stream, T conf) throws DAOException {
		return item = super.load(stream, conf);
	}

	@Override
	public T load(T conf) throws DAOException {
		return item = super.load(conf);
	}

	/**
	 * load from the current file and the current entity
	 */
	public T load() throws DAOException {
		// item is not reassigned here; super.load fills item and returns that same object.
		return super.load(currentFile, item);
	}

	@Override
	public void save(T conf) throws DAOException {
		// item is set before writing, so it holds conf even when the save throws.
		item = conf;
		super.save(conf);
	}

	/**
	 * save to current file and the current conf
	 */
	public void save() throws DAOException {
		super.save(item);
	}

	@Override
	public T load(File file, T conf) throws DAOException {
		// item is set before reading, so it holds conf even when the load throws.
		item = conf;
		return super.load(file, conf);
	}

	@Override
	public void save(T conf, File file) throws DAOException {
		item = conf;
		super.save(conf, file);
	}
}
