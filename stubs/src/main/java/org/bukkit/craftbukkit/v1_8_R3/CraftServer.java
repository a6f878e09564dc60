// Bukkit API stand-in: the server, which loads the plugin, with a console on standard input.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.*;
import org.yaml.snakeyaml.Yaml;

public class CraftServer extends Server {
    private final JavaPlugin plugin;

    public CraftServer(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.setServer(this);
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, description.get("name")));
        plugin.onEnable();
    }

    public Player join(String name, String... permissions) {
        Player player = new Player(name, permissions);
        players.put(name, player);
        announce(new PlayerJoinEvent(player, name + " joined the game"));
        return player;
    }

    public void quit(Player player) { announce(new PlayerQuitEvent(player, player.getName() + " left the game")); players.remove(player.getName()); }

    private void announce(PlayerEvent event) { getPluginManager().callEvent(event); if (event.getMessage() != null) sendMessage(event.getMessage()); }

    /**
     * A command that no handler cancels is never run here, and the player only gets "Unknown
     * command."
     */
    public void chat(Player player, String text) {
        boolean command = text.startsWith("/");
        PlayerEvent event = command ? new PlayerCommandPreprocessEvent(player, text) : new AsyncPlayerChatEvent(player, text);
        getPluginManager().callEvent(event);
        if (event.isCancelled()) return;
        if (command) player.sendMessage("Unknown command.");
        else sendMessage("<" + player.getName() + "> " + text);
    }

    /**
     * Scheduler time advances only through this call, not on a clock as on a real server.
     */
    public void tick(int ticks) { for (int i = 0; i < ticks; i++) getScheduler().tick(); }

    public List<String> board(Player player) {
        Objective objective = player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
        List<String> lines = new ArrayList<>(Collections.singletonList(objective.getDisplayName()));
        objective.scores.entrySet().stream().sorted((a, b) -> b.getValue().score - a.getValue().score).forEach(line -> lines.add(line.getKey() + player.getScoreboard().getSuffix(line.getKey())));
        lines.replaceAll(ChatColor::stripColor);
        return lines;
    }

    public void stop() { plugin.onDisable(); }

    public static void main(String[] args) throws Exception {
        CraftServer server = new CraftServer(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] words = line.trim().split(" +", 2);
            String rest = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "join": String[] join = rest.split(" +"); server.join(join[0], Arrays.copyOfRange(join, 1, join.length)); break;
                case "tick": server.tick(rest.isEmpty() ? 1 : Integer.parseInt(rest)); break;
                case "board": server.board(server.players.get(rest)).forEach(System.out::println); break;
                case "quit": server.quit(server.players.get(rest)); break;
                default: if (server.players.containsKey(words[0])) server.chat(server.players.get(words[0]), rest);
            }
        }
        server.stop();
    }
}
