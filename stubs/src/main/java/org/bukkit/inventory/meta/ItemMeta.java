// Stand-in for Bukkit's ItemMeta.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta implements java.io.Serializable {
    private final Set<Enum<?>> flagsAndEnchants = new HashSet<>();
    private String displayName;
    private List<String> lore;

    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name; }
    public List<String> getLore() { return lore; }
    public void setLore(List<String> lore) { this.lore = lore; }
    public void addItemFlags(ItemFlag... itemFlags) { flagsAndEnchants.addAll(List.of(itemFlags)); }
    /**
     * Ignores the level and the restriction flag, unlike Bukkit, which stores the level and
     * enforces its limit.
     */
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) { return flagsAndEnchants.add(ench); }
}
