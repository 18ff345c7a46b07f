// Stand-in for a Minecraft server console: loads plugin jars, runs console lines.
package me.zalrora.ultrarewards.host;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleHost {

    public static void main(String[] args) throws Exception {
        Bukkit.setServer(new Server());
        for (String jar : args) load(new File(jar));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) if (!line.isBlank()) run(line);
    }

    @SuppressWarnings("unchecked")
    public static JavaPlugin load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, ConsoleHost.class.getClassLoader()) {
            // The plugin's classes first: each load starts with fresh statics.
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                Class<?> loaded = findLoadedClass(name);
                try {
                    return loaded != null ? loaded : findClass(name);
                } catch (ClassNotFoundException e) {
                    return super.loadClass(name, resolve);
                }
            }
        };
        Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
        ((Map<String, Map<String, Object>>) yml.get("permissions")).forEach((node, permission) -> {
            // Only default: true is honoured; Bukkit also reads op and not op defaults.
            if (Boolean.TRUE.equals(permission.get("default"))) Bukkit.getServer().defaultPermissions.add(node);
        });
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        // Bukkit calls onLoad before onEnable; only onEnable is called here.
        plugin.onEnable();
        return plugin;
    }

    public static void run(String line) {
        Server server = Bukkit.getServer();
        String[] words = line.trim().split(" +");
        String typed = line.substring(line.indexOf('/') + 1);
        boolean command = words[1].startsWith("/");
        Player player = command && words[0].equals("console") ? null : server.join(words[command ? 0 : 1]);
        switch (command ? "/" : words[0]) {
            case "/" -> server.dispatchCommand(player != null ? player : server.getConsoleSender(), typed.trim());
            case "op" -> player.op = true;
            case "perm" -> player.permissions.add(words[2]);
            case "hand" -> player.inventory.setItem(0, new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
            case "goto" -> player.location = new Location(server.getWorld(words[2]));
            case "health" -> {
                player.health = Double.parseDouble(words[2]);
                player.foodLevel = Integer.parseInt(words[3]);
            }
            case "click" -> {
                InventoryClickEvent event = new InventoryClickEvent(player.view, Integer.parseInt(words[2]), ClickType.valueOf(words.length > 3 ? words[3] : "LEFT"));
                server.getPluginManager().callEvent(event);
                System.out.println("click " + (event.isCancelled() ? "cancelled" : "passed through"));
            }
            case "tab" -> {
                String[] parts = typed.split(" ", -1);
                System.out.println("tab " + server.commands.get(parts[0].toLowerCase()).tabComplete(player, parts[0], Arrays.copyOfRange(parts, 1, parts.length)));
            }
            case "show" -> System.out.println(words[1] + ": " + player.getWorld().getName() + ", health " + player.health + ", food " + player.foodLevel
                    + ", " + player.inventory + ", open " + player.view.getTopInventory() + ", spawned " + player.getWorld().getEntities());
        }
    }
}
