// Stand-in for Bukkit's JavaPlugin: plugin.yml and plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public class JavaPlugin implements Plugin {
    private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
    private final File configFile = new File("plugins/" + description.getName(), "config.yml");
    private FileConfiguration config;

    public void onEnable() {
    }

    public PluginDescriptionFile getDescription() { return description; }
    public Server getServer() { return Bukkit.getServer(); }
    /**
     * Unlike Bukkit, no defaults from the bundled config.yml are attached.
     */
    public FileConfiguration getConfig() { return config != null ? config : (config = YamlConfiguration.loadConfiguration(configFile)); }
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(configFile); }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void saveDefaultConfig() {
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            if (!configFile.exists()) Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            // Rethrows I/O errors, where Bukkit only logs them.
            throw new UncheckedIOException(e);
        }
    }
}
