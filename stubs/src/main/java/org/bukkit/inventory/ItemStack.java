// Stand-in for Bukkit's ItemStack, Java-serializable.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements java.io.Serializable {
    private final Material type;
    private final int amount;
    // As on a server, AIR has no meta.
    private ItemMeta meta;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
        meta = type == Material.AIR ? null : new ItemMeta();
    }

    public Material getType() { return type; }
    /**
     * Returns the live meta; Bukkit returns a copy.
     */
    public ItemMeta getItemMeta() { return meta; }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }

    public String toString() { return amount + " " + type + (meta == null || meta.getDisplayName() == null ? "" : " " + meta.getDisplayName()); }
}
