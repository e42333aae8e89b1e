package com.tordafen.dao.entities;

/**
 * interface for a serializable item
 * 
 * 
 */

public interface IXMLSerializable extends ISerializable {
}
