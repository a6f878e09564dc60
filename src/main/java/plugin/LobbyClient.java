/*
 * A class whose only member is a constructor with an empty body that takes a player name.
 */
package plugin;

public class LobbyClient
{
	public LobbyClient(String player) {}
}
