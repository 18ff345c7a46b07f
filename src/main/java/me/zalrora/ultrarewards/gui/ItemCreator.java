/*
 * Builds a menu item of the given material and amount with a display name and lore, optionally
 * made to shine.
 */
package me.zalrora.ultrarewards.gui;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCreator {

    public ItemStack create(String title, List<String> lore, Material material, boolean glow, Integer amount) {
        ItemStack itemStack = new ItemStack(material, amount);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(title);
        itemMeta.setLore(lore);
        // Glow adds Unbreaking at level 1 with the level limit ignored, and hides the enchantment
        // line, so only the shine shows.
        if (glow) {
            itemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            itemMeta.addEnchant(Enchantment.DURABILITY, 1, true);
        }
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

}
