// Bukkit API stand-in.
package org.bukkit.entity;

public class Entity {
    public Entity passenger, vehicle;
    public boolean removed;
    public boolean eject() { if (passenger == null) return false; passenger.vehicle = null; passenger = null; return true; }
    public boolean leaveVehicle() { return vehicle != null && vehicle.eject(); }
    /**
     * Only sets the flag that tests read; nothing is taken out of a world.
     */
    public void remove() { removed = true; }
}
