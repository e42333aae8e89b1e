/*
 * Empty marker type that bounds the configuration parameter of plugins and repositories.
 */
package com.tordafen.plugin;

public interface IPluginConfiguration {
}
