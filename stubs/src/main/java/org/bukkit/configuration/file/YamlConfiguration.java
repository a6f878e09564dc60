// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
    private boolean copyDefaults;
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        // Read failures throw here, where Bukkit logs them.
        if (file.isFile()) try (InputStream in = new FileInputStream(file)) { config.load(in, config.values); } catch (IOException e) { throw new UncheckedIOException(e); }
        return config;
    }
    private void load(InputStream in, Map<String, Object> into) { Map<String, Object> read = new Yaml().load(in); if (read != null) into.putAll(read); }
    public void setDefaults(InputStream in) { load(in, defaults); }
    /**
     * Paths are flat keys here, whereas Bukkit reads dotted paths as nested sections.
     */
    private Object get(String path) { return values.getOrDefault(path, defaults.get(path)); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    public int getInt(String path) { return get(path) instanceof Number ? ((Number) get(path)).intValue() : 0; }
    public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }
    public void set(String path, Object value) { values.put(path, value); }
    public YamlConfiguration options() { return this; }
    public void copyDefaults(boolean value) { copyDefaults = value; }
    public void save(File file) throws IOException {
        if (copyDefaults) defaults.forEach(values::putIfAbsent);
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) { new Yaml().dump(values, out); }
    }
}
