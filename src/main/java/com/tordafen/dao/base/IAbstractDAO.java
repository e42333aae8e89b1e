/*
 * Declares load and save operations that fill a given entity from, or write it to, a source,
 * reporting failures as DAOException.
 */
package com.tordafen.dao.base;

import com.tordafen.dao.entities.ISerializable;
import com.tordafen.dao.exceptions.DAOException;

import java.io.File;
import java.io.InputStream;

/**
 * base interface for dao operations
 * 
 * 
 */

public interface IAbstractDAO<T extends ISerializable> {
	/**
	 * Takes no source, so it reads whatever the implementation holds.
	 */
	public T load(T conf) throws DAOException;

	public T load(InputStream stream, T conf) throws DAOException;

	public T load(File file, T conf) throws DAOException;

	public void save(T conf) throws DAOException;

	public void save(T conf, File file) throws DAOException;

}
