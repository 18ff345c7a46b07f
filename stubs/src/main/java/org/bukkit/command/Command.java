// Stand-in for Bukkit's Command.
package org.bukkit.command;

/**
 * Bukkit's Command is an abstract class, not an interface.
 */
public interface Command {
    boolean execute(CommandSender sender, String commandLabel, String[] args);
    java.util.List<String> tabComplete(CommandSender sender, String alias, String[] args);
}
