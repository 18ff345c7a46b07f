/*
 * Spawns a firework at a location with one effect, picking its type from all effect types and its
 * colour from any 24-bit RGB value, 0 to 0xFFFFFF, using one shared Random.
 */
package pl.melvevo.core.utils;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

public class MinigameUtils {

    private static final Random random = new Random();

    // A random effect type and colour.
    public static void spawnRandomFirework(Location location) {
        Firework firework = location.getWorld().spawn(location, Firework.class);
        FireworkMeta meta = firework.getFireworkMeta();
        FireworkEffect.Type[] types = FireworkEffect.Type.values();
        meta.addEffect(FireworkEffect.builder().with(types[random.nextInt(types.length)]).withColor(Color.fromRGB(random.nextInt(0x1000000))).build());
        // The meta is written back so the new effect takes hold.
        firework.setFireworkMeta(meta);
    }
}
