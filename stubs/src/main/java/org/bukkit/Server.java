// Stand-in for a Minecraft server: worlds, players, commands, console.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * A class with public fields; Bukkit's Server is an interface.
 */
public class Server {
    // Nodes that plugin.yml declares default: true.
    public final Set<String> defaultPermissions = new HashSet<>();
    public final Map<String, Command> commands = new HashMap<>();
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        public void sendMessage(String message) { System.out.println(message); }
        public boolean hasPermission(String name) { return true; }
    };

    public Server() {
        for (String name : List.of("world", "world_nether", "world_the_end")) worlds.put(name, new World(name));
    }

    /**
     * Bukkit has no join: here the first mention of a name adds that player in world, matched
     * case-insensitively.
     */
    public Player join(String name) { return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name, new Location(getWorld("world")))); }
    public ConsoleCommandSender getConsoleSender() { return console; }
    public PluginManager getPluginManager() { return pluginManager; }
    public World getWorld(String name) { return worlds.get(name.toLowerCase()); }
    public List<World> getWorlds() { return List.copyOf(worlds.values()); }
    public Collection<Player> getOnlinePlayers() { return players.values(); }
    public OfflinePlayer getOfflinePlayer(String name) { return players.getOrDefault(name.toLowerCase(), new Player(name, null)); }

    // A command line that no plugin registered prints as issued.
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) System.out.println(commandLine);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
