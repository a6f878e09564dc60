// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    GREEN("§a"), GOLD("§6");
    private final String code;
    ChatColor(String code) { this.code = code; }
    @Override public String toString() { return code; }
    /**
     * Strips § together with any following character, where Bukkit strips only valid codes.
     */
    public static String stripColor(String text) { return text.replaceAll("§.", ""); }
}
