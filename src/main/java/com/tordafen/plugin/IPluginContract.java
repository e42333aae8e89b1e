/*
 * Empty marker type that bounds the contract parameter of plugins and repositories.
 */
package com.tordafen.plugin;

public interface IPluginContract {
}
