package com.tordafen.dao.base;

import com.tordafen.dao.entities.IXMLSerializable;

/**
 * an interface for XML dao operations, this may include a subclass to provide
 * bootstrap methods and the like
 * 
 * 
 */

public interface IAbstractXMLDAO<T extends IXMLSerializable> extends
		IAbstractDAO<T> {

}
