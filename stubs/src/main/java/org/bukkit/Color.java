// Stand-in for Bukkit's Color.
package org.bukkit;

public record Color(int asRGB) {
    public static Color fromRGB(int rgb) { return new Color(rgb); }
}
