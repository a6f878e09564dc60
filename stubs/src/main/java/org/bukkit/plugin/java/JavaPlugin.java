// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private File dataFolder;
    private YamlConfiguration config;
    public final void init(Server server, File dataFolder) { this.server = server; this.dataFolder = dataFolder; }
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return server; }
    public File getDataFolder() { return dataFolder; }
    public YamlConfiguration getConfig() {
        if (config == null) { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); config.setDefaults(getClass().getResourceAsStream("/config.yml")); }
        return config;
    }
    /**
     * Save failures throw here, where Bukkit logs them.
     */
    public void saveConfig() { try { getConfig().save(new File(dataFolder, "config.yml")); } catch (IOException e) { throw new UncheckedIOException(e); } }
}
