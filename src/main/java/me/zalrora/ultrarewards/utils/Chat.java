/*
 * Turns config text using '&' colour codes into chat colours, looking messages up by config key
 * and optionally prepending the configured prefix.
 */
package me.zalrora.ultrarewards.utils;

import java.util.Objects;

import me.zalrora.ultrarewards.UltraRewards;

import org.bukkit.ChatColor;

public class Chat {
    /**
     * Read once when the class first loads, so the plugin instance and its config must already
     * exist by then.
     */
    public static String PREFIX = Chat.colorRaw(UltraRewards.getInstance().getConfig().getString("Prefix"));

    public static String color(final String message, final boolean prefix) {
        // The argument is a config key rather than text, and a missing key yields the placeholder
        // string.
        String msg = ChatColor.translateAlternateColorCodes('&',Objects.requireNonNull(UltraRewards.getInstance().getConfig().getString(message, "ERR_MESSAGE_NOT_FOUND")));
        if (prefix) {
            // Reads Prefix afresh on each call instead of using PREFIX, and requireNonNull throws
            // if that key is absent.
            msg = ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(UltraRewards.getInstance().getConfig().getString("Prefix")) + msg);
        }
        return msg;
    }

    public static String colorRaw(final String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }

}
