/*
 * A CoreClient whose add gives each joining player a new, empty Client, so a rejoining player
 * starts from a fresh record in memory.
 */
package core.account;

import core.CoreClient;

import org.bukkit.plugin.java.JavaPlugin;

public class LoginManager extends CoreClient<Client>
{
	public LoginManager(JavaPlugin plugin) { super("Login Manager", plugin); }

	@Override
	protected Client add(String player) { return new Client(); }
}
