/*
 * Holds the plugin's config file and its YAML contents as static fields, loaded once at class
 * initialization.
 */
package me.zalrora.ultrarewards.data;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

    /**
     * The relative path resolves against the server process's working directory.
     */
    public static File configFile = new File("plugins/UltraRewards/config.yml");
    public static FileConfiguration configFileConfiguration = YamlConfiguration.loadConfiguration(configFile);
}
