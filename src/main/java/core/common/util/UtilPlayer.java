/*
 * Sends one player a chat message, with the text passed on unchanged.
 */
package core.common.util;

import org.bukkit.entity.Player;

public class UtilPlayer
{
	public static void message(Player player, String message) { player.sendMessage(message); }
}
