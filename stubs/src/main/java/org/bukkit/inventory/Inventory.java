// Stand-in for a Bukkit inventory.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {
    final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        items = new ItemStack[size];
    }

    public ItemStack getItem(int index) { return items[index]; }
    public void setItem(int index, ItemStack item) { items[index] = item; }

    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < stacks.length; i++) {
            // Only empty slots are filled; Bukkit first tops up matching stacks.
            int slot = Arrays.asList(items).indexOf(null);
            if (slot < 0) leftover.put(i, stacks[i]);
            else items[slot] = stacks[i];
        }
        return leftover;
    }

    public String toString() {
        StringJoiner slots = new StringJoiner(", ", title + " {", "}");
        for (int i = 0; i < items.length; i++) if (items[i] != null) slots.add(i + "=" + items[i]);
        return slots.toString();
    }
}
