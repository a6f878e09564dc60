/*
 * Copies each player's balance and three statistics between their Gambler and a YAML file named
 * after the player in the plugin's players folder. Values are loaded on join and written on quit,
 * or whenever savePlayer is called. The Gambler is read through LoginManager, so loading relies on
 * its LOWEST-priority join handler having created the record. Saving relies on its MONITOR quit
 * handler not yet having removed the record, and both handlers here run at the default NORMAL
 * priority. They run only once the object is registered as a listener, which the constructor does
 * not do.
 */
package core.account.storage;

import core.account.Gambler;
import core.account.LoginManager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Storage implements Listener
{
	private JavaPlugin _plugin;
	private LoginManager _loginManager;

	public Storage(JavaPlugin plugin, LoginManager loginManager)
	{
		_plugin = plugin;
		_loginManager = loginManager;
	}

	/**
	 * Example: a player named alice maps to players/alice.yml inside the given plugin's data
	 * folder.
	 */
	private File getFile(JavaPlugin plugin, Player player) { return new File(plugin.getDataFolder(), "players" + File.separator + player.getName() + ".yml"); }

	@EventHandler
	public void LoadPlayer(PlayerJoinEvent event)
	{
		// A missing file gives an empty configuration, so a first-time player's balance and counts
		// all read as zero.
		YamlConfiguration data = YamlConfiguration.loadConfiguration(getFile(_plugin, event.getPlayer()));
		Gambler gambler = _loginManager.Get(event.getPlayer()).Gambler();
		gambler.Bank().Balance = data.getDouble("balance");
		gambler.Stat().gamesWon = data.getInt("gamesWon");
		gambler.Stat().gamesLost = data.getInt("gamesLost");
		gambler.Stat().blackjackHits = data.getInt("blackjackHits");
	}

	@EventHandler
	public void SavePlayer(PlayerQuitEvent event) { savePlayer(_plugin, event.getPlayer()); }

	public void savePlayer(JavaPlugin plugin, Player player)
	{
		File file = getFile(plugin, player);
		// Loading the existing file first keeps any other keys it holds when it is written back.
		YamlConfiguration data = YamlConfiguration.loadConfiguration(file);
		Gambler gambler = _loginManager.Get(player).Gambler();
		data.set("balance", gambler.Bank().Balance);
		data.set("gamesWon", gambler.Stat().gamesWon);
		data.set("gamesLost", gambler.Stat().gamesLost);
		data.set("blackjackHits", gambler.Stat().blackjackHits);
		// A failed write is printed and not rethrown, so callers never see it.
		try { data.save(file); } catch (IOException e) { e.printStackTrace(); }
	}
}
