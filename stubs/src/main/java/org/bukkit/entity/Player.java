// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends Entity {
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private final List<String> permissions;
    private Scoreboard scoreboard;
    private int foodLevel = 20;
    public GameMode gameMode = GameMode.SURVIVAL;
    public Player(String name, String... permissions) { this.name = name; this.permissions = Arrays.asList(permissions); }
    public String getName() { return name; }
    /**
     * True only for names passed at construction, whereas Bukkit also applies default and operator
     * permissions.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { String text = ChatColor.stripColor(message); messages.add(text); System.out.println("[" + name + "] " + text); }
    public Scoreboard getScoreboard() { return scoreboard; }
    public void setScoreboard(Scoreboard board) { scoreboard = board; }
    /**
     * Applies nothing and always returns true.
     */
    public boolean addPotionEffect(PotionEffect effect) { return true; }
    public int getFoodLevel() { return foodLevel; }
    public void setFoodLevel(int value) { foodLevel = value; }
    public void setExhaustion(float value) {}
    public void setSaturation(float value) {}
    public GameMode getGameMode() { return gameMode; }
}
