// Stand-in for Bukkit's Location; only its world is kept.
package org.bukkit;

public record Location(World getWorld) {
}
