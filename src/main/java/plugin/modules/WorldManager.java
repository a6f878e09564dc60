/*
 * A class whose only member is a constructor with an empty body that takes a LobbyManager.
 */
package plugin.modules;

import plugin.LobbyManager;

public class WorldManager
{
	public WorldManager(LobbyManager manager) {}
}
