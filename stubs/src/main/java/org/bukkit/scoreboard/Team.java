// Bukkit API stand-in.
package org.bukkit.scoreboard;

import java.util.*;

public class Team {
    final Set<String> entries = new HashSet<>();
    private String suffix = "";
    /**
     * Adding an entry does not take it out of other teams, as Bukkit does.
     */
    public void addEntry(String entry) { entries.add(entry); }
    public String getSuffix() { return suffix; }
    public void setSuffix(String value) { suffix = value; }
}
