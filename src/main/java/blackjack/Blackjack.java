/*
 * Holds the shared LoginManager and, on construction, registers a NationBankCommand through
 * CommandCenter.Instance, so CommandCenter.Initialize must already have run or that call fails on
 * null; GetClients hands the LoginManager to that command.
 */
package blackjack;

import blackjack.bank.command.NationBankCommand;

import core.account.LoginManager;
import core.command.CommandCenter;

import org.bukkit.plugin.java.JavaPlugin;

public class Blackjack
{
	private LoginManager _clientManager;

	public Blackjack(JavaPlugin plugin, LoginManager clientManager)
	{
		_clientManager = clientManager;
		CommandCenter.Instance.AddCommand(new NationBankCommand(this));
	}

	public LoginManager GetClients() { return _clientManager; }
}
