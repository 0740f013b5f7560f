// Stand-in for the server API's Bukkit: hands out the running server's one plugin manager.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static PluginManager manager;

    /**
     * Null until setPluginManager; Bukkit asks its server.
     */
    public static PluginManager getPluginManager() {
        return manager;
    }

    public static void setPluginManager(PluginManager pm) {
        manager = pm;
    }
}
