// Bukkit API stand-in.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {
    private final List<Object> drops;
    /**
     * Takes only drops, with no dying player.
     */
    public PlayerDeathEvent(List<Object> drops) { this.drops = drops; }
    public List<Object> getDrops() { return drops; }
}
