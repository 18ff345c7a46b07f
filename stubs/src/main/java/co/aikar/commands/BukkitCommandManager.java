// Stand-in for ACF's BukkitCommandManager: command routing.
package co.aikar.commands;

import co.aikar.commands.annotation.*;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.*;
import java.util.stream.Stream;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class BukkitCommandManager {
    /**
     * The plugin is ignored; commands go into the stub server's map, not into Bukkit's command map
     * as in ACF.
     */
    public BukkitCommandManager(Plugin plugin) {
    }

    public void registerCommand(BaseCommand command) {
        for (String alias : command.getClass().getAnnotation(CommandAlias.class).value().split("\\|")) {
            Bukkit.getServer().commands.put(alias.toLowerCase(), new Command() {
                public boolean execute(CommandSender sender, String label, String[] args) { return run(command, sender, label, args); }
                public List<String> tabComplete(CommandSender sender, String alias, String[] args) { return complete(command, args); }
            });
        }
    }

    // The named subcommand, else the method annotated fallback.
    private static Method find(BaseCommand command, String[] args, Class<? extends Annotation> fallback) {
        Method found = null;
        for (Method method : command.getClass().getMethods()) {
            Subcommand subcommand = method.getAnnotation(Subcommand.class);
            if (subcommand != null && args.length > 0 && subcommand.value().equalsIgnoreCase(args[0])) return method;
            if (fallback != null && method.isAnnotationPresent(fallback)) found = method;
        }
        return found;
    }

    private static boolean run(BaseCommand command, CommandSender sender, String label, String[] args) {
        Method method = find(command, args, Default.class);
        method = method != null ? method : find(command, args, HelpCommand.class);
        CommandPermission permission = method.getAnnotation(CommandPermission.class);
        // After the sender: a World or OfflinePlayer per argument.
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        values[0] = sender;
        int skip = method.isAnnotationPresent(Subcommand.class) ? 0 : 1;
        for (int i = 1; i < types.length && i - skip < args.length; i++) {
            // Only World and OfflinePlayer parameters are resolved; ACF also resolves strings,
            // numbers and more through context resolvers.
            values[i] = types[i] == World.class ? Bukkit.getServer().getWorld(args[i - skip]) : Bukkit.getServer().getOfflinePlayer(args[i - skip]);
        }
        String refusal = permission != null && !sender.hasPermission(permission.value()) ? "You do not have permission to run this command."
                : types.length - skip > args.length ? "Usage: /" + label + " " + String.join(" ", args) + " <" + types[types.length - 1].getSimpleName() + ">"
                : Arrays.asList(values).contains(null) ? "No world is named " + args[args.length - 1] + "." : null;
        try {
            if (refusal != null) sender.sendMessage(refusal);
            else method.invoke(command, values);
        } catch (ReflectiveOperationException e) {
            sender.sendMessage("An error occurred while running this command.");
            e.printStackTrace();
        }
        return refusal == null;
    }

    private static List<String> complete(BaseCommand command, String[] args) {
        Method method = args.length < 2 ? null : find(command, args, null);
        CommandCompletion completion = method == null ? null : method.getAnnotation(CommandCompletion.class);
        // Any value but @players lists worlds; ACF looks up each named completion, such as
        // @worlds, in its registry.
        Stream<String> names = completion == null ? Stream.empty() : completion.value().equals("@players")
                ? Bukkit.getServer().getOnlinePlayers().stream().map(Player::getName) : Bukkit.getServer().getWorlds().stream().map(World::getName);
        return names.filter(name -> name.toLowerCase().startsWith(args[args.length - 1].toLowerCase())).toList();
    }
}
