// Bukkit API stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    protected final Map<String, Player> players = new LinkedHashMap<>();
    public final List<String> console = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    public PluginManager getPluginManager() { return pluginManager; }
    public BukkitScheduler getScheduler() { return scheduler; }
    public Server getConsoleSender() { return this; }
    public void sendMessage(String message) { String text = ChatColor.stripColor(message); console.add(text); System.out.println(text); }
    public Collection<Player> getOnlinePlayers() { return players.values(); }
    /**
     * Fixed at 20 here, where Bukkit returns the server's configured player limit.
     */
    public int getMaxPlayers() { return 20; }
}
