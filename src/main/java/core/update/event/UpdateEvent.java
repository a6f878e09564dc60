/*
 * A custom Bukkit event carrying an UpdateType, raised by Updater on each scheduled run. Bukkit
 * needs both getHandlers and the static getHandlerList, and both here return the one shared
 * HandlerList.
 */
package core.update.event;

import core.update.UpdateType;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class UpdateEvent extends Event
{
	private static final HandlerList handlers = new HandlerList();
	private UpdateType _type;

	public UpdateEvent(UpdateType type) { _type = type; }

	public UpdateType getType() { return _type; }

	@Override
	public HandlerList getHandlers() { return handlers; }

	public static HandlerList getHandlerList() { return handlers; }
}
