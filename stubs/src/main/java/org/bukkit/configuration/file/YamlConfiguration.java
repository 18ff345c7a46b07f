// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            // Bad YAML throws here; Bukkit logs it and returns empty.
            config.root = Objects.requireNonNullElse(new Yaml().load(reader), config.root);
        } catch (IOException e) {
            // Left empty, as on a server.
        }
        return config;
    }
}
