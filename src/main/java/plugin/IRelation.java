/*
 * Declares checks, by Player or by name, for whether one player may damage another and whether a
 * player counts as safe.
 */
package plugin;

import org.bukkit.entity.Player;

public interface IRelation
{
	boolean canHurt(Player damager, Player damaged);

	boolean canHurt(String damager, String damaged);

	boolean isSafe(Player player);
}
