// Stand-in for Bukkit's Firework entity.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework implements Entity {
    private FireworkMeta meta = new FireworkMeta();

    /**
     * Returns the live meta; Bukkit hands out a copy.
     */
    public FireworkMeta getFireworkMeta() { return meta; }
    public void setFireworkMeta(FireworkMeta meta) { this.meta = meta; }
    public String toString() { return "Firework"; }
}
