/*
 * Base for plugin repositories: keeps a string-keyed map of plugins sharing one configuration and
 * contract type, and leaves preLoad, load and configure to subclasses.
 */
package com.tordafen.plugin;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractPluginsRepository<C extends IPluginConfiguration,
        S extends IPluginContract,
        P extends Plugin<C, S>> {

    protected Map<String, P> plugins;

    protected AbstractPluginsRepository() {
        plugins = new HashMap<String, P>();
    }

    public Map<String, P> getPlugins() {
        return plugins;
    }

    /**
     * Stores the given map itself, not a copy, replacing the empty map the constructor made.
     */
    public void setPlugins(Map<String, P> plugins) {
        this.plugins = plugins;
    }

    public abstract void preLoad(File[] files) throws PluginException;

    public abstract void load() throws PluginException;

    public abstract void configure() throws PluginException;
}
