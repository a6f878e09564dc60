// Bukkit API stand-in.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective {
    public final Map<String, Score> scores = new LinkedHashMap<>();
    private String displayName;
    private DisplaySlot slot;
    Objective(String name) { displayName = name; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    public DisplaySlot getDisplaySlot() { return slot; }
    public void setDisplaySlot(DisplaySlot value) { slot = value; }
    /**
     * A null entry gets its own score here, whereas Bukkit throws IllegalArgumentException.
     */
    public Score getScore(String entry) { return scores.computeIfAbsent(entry, key -> new Score()); }
}
