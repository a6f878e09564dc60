// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect {
    /**
     * Keeps none of its arguments.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {}
}
