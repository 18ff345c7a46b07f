// Stand-in for Bukkit's PluginDescriptionFile (plugin.yml).
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
    private final Map<String, Object> yml;

    public PluginDescriptionFile(java.io.InputStream stream) { yml = new Yaml().load(stream); }
    public String getName() { return (String) yml.get("name"); }
    /**
     * A missing version gives the string null here, where Bukkit rejects the file.
     */
    public String getVersion() { return String.valueOf(yml.get("version")); }
    public String getDescription() { return (String) yml.get("description"); }
}
