// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
    private static Server server;
    public static Server getServer() { return server; }
    public static void setServer(Server value) { server = value; }
    /**
     * A new manager is returned on each call, unlike Bukkit, which returns the server's single
     * manager.
     */
    public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
}
