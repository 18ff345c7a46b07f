/*
 * Holds cooldown end times in one static map shared by all instances, keyed by the UUID's text
 * plus the name. start writes an end time and the static methods read or remove it by that key,
 * with a missing key meaning no time left.
 */
package me.zalrora.ultrarewards.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CooldownManager {

    // End times in milliseconds.
    private static final Map<String, Long> ends = new HashMap<>();
    private final String key;
    private final int seconds;

    public CooldownManager(UUID uuid, String name, int seconds) {
        this.key = uuid + name;
        this.seconds = seconds;
    }

    public void start() {
        ends.put(key, System.currentTimeMillis() + seconds * 1000L);
    }

    public static boolean isInCooldown(UUID uuid, String name) {
        return getTimeLeft(uuid, name) > 0;
    }

    // Whole seconds left, rounded up.
    public static long getTimeLeft(UUID uuid, String name) {
        long left = ends.getOrDefault(uuid + name, 0L) - System.currentTimeMillis();
        // For 1500 ms left, (1500 + 999) / 1000 gives 2.
        return left > 0 ? (left + 999) / 1000 : 0;
    }

    public static void stop(UUID uuid, String name) {
        ends.remove(uuid + name);
    }
}
