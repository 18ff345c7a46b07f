/*
 * Starts the plugin. On enable it writes the default config if none exists, stores itself in a
 * static field, and builds the shared helpers. It then registers the admin GUI click listener and
 * both command classes, and prints a version banner. Other classes reach the config and helpers
 * through getInstance, so they only work after onEnable has run.
 */
package me.zalrora.ultrarewards;

import co.aikar.commands.BukkitCommandManager;

import me.zalrora.ultrarewards.commands.RewardsCMD;
import me.zalrora.ultrarewards.commands.UltraRewardsCMD;
import me.zalrora.ultrarewards.gui.AdminGUI;
import me.zalrora.ultrarewards.gui.ItemCreator;
import me.zalrora.ultrarewards.utils.BukkitSerialization;
import me.zalrora.ultrarewards.utils.Chat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class UltraRewards extends JavaPlugin {

    /**
     * Set in onEnable, so getInstance returns null before the plugin is enabled.
     */
    private static UltraRewards instance;
    public BukkitSerialization bukkitSerialization;
    public ItemCreator itemCreator;
    public AdminGUI adminGUI;

    public void onEnable() {
        this.saveDefaultConfig();
        instance = this;
        bukkitSerialization = new BukkitSerialization();
        itemCreator = new ItemCreator();
        adminGUI = new AdminGUI();
        registerEvents();
        loadCommands();
        Bukkit.getConsoleSender().sendMessage(Chat.colorRaw("&3------------------------------------------------------------------------"));
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&3&lUltraRewards: &bVersion: &b") + this.getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage(Chat.colorRaw("&3------------------------------------------------------------------------"));
    }

    private void registerEvents() {
        // Registers a new AdminGUI rather than the adminGUI field. AdminGUI has no fields and
        // reads everything from the config, so either instance handles the clicks the same way.
        Bukkit.getPluginManager().registerEvents(new AdminGUI(), this);
    }

    private void loadCommands() {
        BukkitCommandManager commandManager = new BukkitCommandManager(this);
        commandManager.registerCommand(new UltraRewardsCMD());
        commandManager.registerCommand(new RewardsCMD());
    }

    public static UltraRewards getInstance() {
        return instance;
    }
}
