// Stand-in for a Bukkit player.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

/**
 * A class with public fields; Bukkit's Player is an interface.
 */
public class Player implements HumanEntity, CommandSender, OfflinePlayer {
    public final Set<String> permissions = new HashSet<>();
    public final PlayerInventory inventory = new PlayerInventory();
    public InventoryView view = new InventoryView(this, inventory);
    public Location location;
    public double health = 20;
    public int foodLevel = 20;
    public boolean op;
    private final String name;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() { return name; }
    // Offline mode: the UUID follows from the name.
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    /**
     * Any value is kept; Bukkit refuses health below 0 or above the maximum.
     */
    public void setHealth(double health) { this.health = health; }
    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public PlayerInventory getInventory() { return inventory; }
    public ItemStack getItemInHand() { return inventory.getItem(0) != null ? inventory.getItem(0) : new ItemStack(Material.AIR, 0); }
    public InventoryView openInventory(Inventory inventory) { return view = new InventoryView(this, inventory); }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public boolean isOp() { return op; }
    public boolean hasPermission(String name) { return op || permissions.contains(name) || Bukkit.getServer().defaultPermissions.contains(name); }
}
