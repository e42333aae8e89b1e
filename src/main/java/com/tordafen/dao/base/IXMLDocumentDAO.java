package com.tordafen.dao.base;

import com.tordafen.dao.entities.IXMLDocumentSerializable;

/**
 * an interface representing a DAO operation that will deal with full
 * {@link Document} items as conf, as opposed to {@link Node} and
 * {@link NodeList}
 * 
 * 
 */

public interface IXMLDocumentDAO<T extends IXMLDocumentSerializable> extends
		IAbstractXMLDAO<T> {

}
