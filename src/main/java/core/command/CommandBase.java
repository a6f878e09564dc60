/*
 * Base for chat commands: it holds the owning object, the rank needed and the aliases, which
 * CommandCenter reads directly to route and check calls.
 */
package core.command;

import core.common.util.Rank;

import org.bukkit.entity.Player;

public abstract class CommandBase<T>
{
	protected T Plugin;
	Rank _rank;
	String[] _aliases;

	public CommandBase(T plugin, Rank rank, String... aliases)
	{
		Plugin = plugin;
		_rank = rank;
		_aliases = aliases;
	}

	public abstract void Execute(Player caller, String[] args);
}
