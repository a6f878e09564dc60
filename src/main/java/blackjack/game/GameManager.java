/*
 * A class whose only member is a constructor with an empty body, taking a plugin and a
 * LoginManager.
 */
package blackjack.game;

import core.account.LoginManager;

import org.bukkit.plugin.java.JavaPlugin;

public class GameManager
{
	public GameManager(JavaPlugin plugin, LoginManager clientManager) {}
}
