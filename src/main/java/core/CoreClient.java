/*
 * Keeps one record per online player, keyed by player name, built by the subclass's add when the
 * player joins and dropped when the player quits. The join handler runs at LOWEST priority, so
 * join handlers at later priorities already find the record through Get. The quit handler runs at
 * MONITOR, the last priority, so other quit handlers still find it. The constructor registers the
 * object as a listener itself.
 */
package core;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class CoreClient<T> implements Listener
{
	private JavaPlugin _plugin;
	private HashMap<String, T> _clients = new HashMap<>();

	public CoreClient(String moduleName, JavaPlugin plugin)
	{
		_plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	protected abstract T add(String player);

	// Named apart from the subclasses' PlayerJoin and PlayerQuit, which would otherwise override them.
	@EventHandler(priority = EventPriority.LOWEST)
	public void AddClient(PlayerJoinEvent event) { _clients.put(event.getPlayer().getName(), add(event.getPlayer().getName())); }

	@EventHandler(priority = EventPriority.MONITOR)
	public void RemoveClient(PlayerQuitEvent event) { _clients.remove(event.getPlayer().getName()); }

	/**
	 * Gives null for a player who has no record, such as one who has already quit.
	 */
	public T Get(Player player) { return _clients.get(player.getName()); }

	public JavaPlugin getPlugin() { return _plugin; }
}
