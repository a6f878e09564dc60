// Bukkit API stand-in.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {
    private final List<Team> teams = new ArrayList<>();
    private final List<Objective> objectives = new ArrayList<>();
    /**
     * Team and objective names are ignored and repeats are accepted, whereas Bukkit throws on a
     * duplicate name.
     */
    public Team registerNewTeam(String name) { teams.add(new Team()); return teams.get(teams.size() - 1); }
    public Objective registerNewObjective(String name, String criteria) { objectives.add(new Objective(name)); return objectives.get(objectives.size() - 1); }
    public Objective getObjective(DisplaySlot slot) { for (Objective objective : objectives) if (objective.getDisplaySlot() == slot) return objective; return null; }
    public String getSuffix(String entry) { for (Team team : teams) if (team.entries.contains(entry)) return team.getSuffix(); return ""; }
    public void resetScores(String entry) { for (Objective objective : objectives) objective.scores.remove(entry); }
}
