// Stand-in for Bukkit's InventoryView.
package org.bukkit.inventory;

public record InventoryView(org.bukkit.entity.HumanEntity getPlayer, Inventory getTopInventory) {
    public String getTitle() { return getTopInventory.title; }
}
