package com.tordafen.dao.entities;

/**
 * base interface for a serializable entity
 * 
 * 
 */

public interface ISerializable {
}
