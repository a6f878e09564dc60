/*
 * Routes typed commands to registered CommandBase objects by alias. Initialize creates the single
 * static Instance and registers it as a listener. setClientManager must be called before any
 * registered command is typed, because the rank check reads the caller's Client through it.
 * AddCommand maps every alias of a command to that command, and a later command takes over any
 * alias already used.
 */
package core.command;

import core.account.LoginManager;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandCenter implements Listener
{
	public static CommandCenter Instance;
	private LoginManager _clientManager;
	private HashMap<String, CommandBase<?>> _commands = new HashMap<>();

	public static void Initialize(JavaPlugin plugin)
	{
		Instance = new CommandCenter();
		plugin.getServer().getPluginManager().registerEvents(Instance, plugin);
	}

	public void setClientManager(LoginManager clientManager) { _clientManager = clientManager; }

	public void AddCommand(CommandBase<?> command)
	{
		for (String alias : command._aliases)
			_commands.put(alias, command);
	}

	@EventHandler
	public void OnPlayerCommandPreprocess(PlayerCommandPreprocessEvent event)
	{
		// Example: "/bank lend 5" gives words [bank, lend, 5]. Only the first word is lowercased
		// for the lookup, so an alias stored with capitals never matches.
		String[] words = event.getMessage().substring(1).split(" ");
		CommandBase<?> command = _commands.get(words[0].toLowerCase());
		if (command == null)
			return;

		// A matched command is cancelled before the rank check, so a caller without the rank gets
		// no reply at all.
		event.setCancelled(true);
		// The arguments leave out the alias, and null rather than an empty array is passed when
		// there are none.
		if (_clientManager.Get(event.getPlayer()).GetRank().Has(command._rank))
			command.Execute(event.getPlayer(), words.length > 1 ? Arrays.copyOfRange(words, 1, words.length) : null);
	}
}
