/*
 * Checked exception for plugin failures, made from either a message or a wrapped cause.
 */
package com.tordafen.plugin;

/**
 * Signals that a plugin or a plugins repository failed to preload, load or configure.
 */
public class PluginException extends Exception {

    public PluginException(String message) {
        super(message);
    }

    public PluginException(Throwable cause) {
        super(cause);
    }
}
