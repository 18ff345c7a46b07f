// Stand-in for Bukkit's FireworkMeta.
package org.bukkit.inventory.meta;

import java.util.*;
import org.bukkit.FireworkEffect;

/**
 * Accepts null effects, unlike Bukkit, which throws.
 */
public class FireworkMeta extends ItemMeta {
    private final List<FireworkEffect> effects = new ArrayList<>();

    public void addEffect(FireworkEffect effect) { effects.add(effect); }
}
