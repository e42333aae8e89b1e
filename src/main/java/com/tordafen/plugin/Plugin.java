/*
 * Base for one plugin: pairs a jar file with a typed configuration and contract, exposes them
 * through getters and setters, and leaves configure to subclasses.
 */
package com.tordafen.plugin;

import java.io.File;

public abstract class Plugin<C extends IPluginConfiguration, S extends IPluginContract> {

    protected File jarFile;
    protected C pluginConfiguration;
    protected S pluginContract;

    /**
     * Leaves all three fields null until the setters fill them.
     */
    public Plugin() {
    }

    /**
     * Stores the three references as given, with no null checks.
     */
    public Plugin(File jarFile, C pluginConfiguration, S pluginContract) {
        this.jarFile = jarFile;
        this.pluginConfiguration = pluginConfiguration;
        this.pluginContract = pluginContract;
    }

    public File getJarFile() {
        return jarFile;
    }

    public void setJarFile(File jarFile) {
        this.jarFile = jarFile;
    }

    public C getPluginConfiguration() {
        return pluginConfiguration;
    }

    public void setPluginConfiguration(C pluginConfiguration) {
        this.pluginConfiguration = pluginConfiguration;
    }

    public S getPluginContract() {
        return pluginContract;
    }

    public void setPluginContract(S pluginContract) {
        this.pluginContract = pluginContract;
    }

    public abstract void configure() throws PluginException;
}
