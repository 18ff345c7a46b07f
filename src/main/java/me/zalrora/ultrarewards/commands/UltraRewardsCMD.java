/*
 * Provides the admin subcommands under /ultrarewards and its aliases: help, reload, version,
 * opening the admin GUI, clearing a reward cooldown, adding the held item as a reward,
 * whitelisting a world and printing settings. Each reads or writes the plugin config through
 * UltraRewards.getInstance. addreward and addwhitelistedworld append to lists that RewardsCMD
 * reads and save them to disk, while reload re-reads the file. Most handlers cast the sender to
 * Player and so fail from the console; help, info and resetcooldown only use the sender.
 */
package me.zalrora.ultrarewards.commands;

import co.aikar.commands.BaseCommand;
import co.aikar.commands.annotation.CommandAlias;
import co.aikar.commands.annotation.CommandCompletion;
import co.aikar.commands.annotation.CommandPermission;
import co.aikar.commands.annotation.HelpCommand;
import co.aikar.commands.annotation.Subcommand;

import java.util.List;

import me.zalrora.ultrarewards.UltraRewards;
import me.zalrora.ultrarewards.utils.Chat;
import me.zalrora.ultrarewards.utils.CooldownManager;

import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

@CommandAlias("dailyrewards|dailyreward|ultrarewards|ultrareward")
public class UltraRewardsCMD extends BaseCommand {

    @HelpCommand
    public void helpCMD(CommandSender sender) {
        // A fixed list that must be edited by hand whenever a subcommand is added or renamed.
        sender.sendMessage(Chat.colorRaw("&a&lUltraRewards &aCommands"));
        sender.sendMessage(Chat.colorRaw("&a/rewards &7- Gives you your rewards"));
        sender.sendMessage(Chat.colorRaw("&a/ultrarewards &7- Displays the Help page"));
        sender.sendMessage(Chat.colorRaw("&a/ultrarewards reload &7- Reloads the plugin"));
        sender.sendMessage(Chat.colorRaw("&a/ultrarewards version &7- Displays plugin version"));
        sender.sendMessage(Chat.colorRaw("&a/ultrarewards admin &7- Opens the admin GUI"));
        sender.sendMessage(Chat.colorRaw("&a/ultrarewards addreward &7- Adds the item in your hand to the rewards"));
        sender.sendMessage(Chat.colorRaw("&a/ultrarewards resetcooldown <player> &7- Resets the cooldown for the specified player"));
        sender.sendMessage(Chat.colorRaw("&a/ultrarewards addwhitelistedworld <world> &7- Adds the specified world to the whitelist"));
        sender.sendMessage(Chat.colorRaw("&a/ultrarewards info &7- Displays useful information about the current settings"));

    }

    @Subcommand("reload")
    @CommandPermission("ultrarewards.reload")
    public void reloadCMD(CommandSender sender) {
        Player p = (Player) sender;
        // Besides the ultrarewards.reload permission checked by the annotation, the player needs
        // ultrarewards.bypass and must be an operator; missing either sends No-Permission.
        if (p.hasPermission("ultrarewards.bypass")) {
            if (p.isOp()) {
                // reloadConfig replaces the in-memory config with the file on disk, so any admin
                // GUI toggle, which AdminGUI sets without calling saveConfig, reverts to the value
                // in the file.
                UltraRewards.getInstance().reloadConfig();
                sender.sendMessage(Chat.color("Reload-Success", true));
                return;
            }
        }
        p.sendMessage(Chat.color("No-Permission", true));
    }

    @Subcommand("version")
    @CommandPermission("ultrarewards.version")
    public void versionCMD(CommandSender sender) {
        Player p = (Player) sender;
        // Same double check as reload: the bypass permission and operator status are both
        // required.
        if (p.hasPermission("ultrarewards.bypass")) {
            if (p.isOp()) {
                p.sendMessage(Chat.colorRaw("&c[&a&lUltraRewards&c] &e&n" + UltraRewards.getInstance().getDescription().getDescription()));
                p.sendMessage(Chat.colorRaw("&7Running version &e&n" + UltraRewards.getInstance().getDescription().getVersion()));
                return;
            }
        }
        p.sendMessage(Chat.color("No-Permission", true));
    }

    @Subcommand("admin")
    @CommandPermission("ultrarewards.admin")
    public void adminCMD(CommandSender sender) {
        Player p = (Player) sender;
        // Opens through the shared adminGUI field; clicks in the menu are handled by the listener
        // instance registered at startup.
        UltraRewards.getInstance().adminGUI.open(p);
        p.sendMessage(Chat.color("Admin-Open-Success", true));
    }

    @Subcommand("resetcooldown")
    @CommandPermission("ultrarewards.resetcooldown")
    @CommandCompletion("@players")
    public void resetCooldownCMD(CommandSender sender, OfflinePlayer player) {
        // Uses the same "reward" key that RewardsCMD checks and starts, so the named player can
        // claim again at once.
        CooldownManager.stop(player.getUniqueId(), "reward");
        sender.sendMessage(Chat.color("Stopped-Cooldown", true).replace("%player%", player.getName()));
    }

    @Subcommand("addreward")
    @CommandPermission("ultrarewards.addreward")
    public void addRewardCMD(CommandSender sender) {
        Player p = (Player) sender;
        ItemStack itemInHand = p.getItemInHand();
        // Wrapping the stack in a one-element array keeps each entry in the array format
        // RewardsCMD decodes with itemStackArrayFromBase64.
        ItemStack[] items = {itemInHand};
        List<String> list = UltraRewards.getInstance().getConfig().getStringList("Rewards.Items");
        // The list is set back under Rewards.Items and saveConfig writes it to the file. Running
        // the command twice with the same item adds two entries, and both are given on each claim.
        list.add(UltraRewards.getInstance().bukkitSerialization.itemStackArrayToBase64(items));
        UltraRewards.getInstance().getConfig().set("Rewards.Items", list);
        UltraRewards.getInstance().saveConfig();
        p.sendMessage(Chat.color("Add-Reward-Success", true).replace("%item%", itemInHand.getType().toString().toUpperCase()));
    }

    @Subcommand("addwhitelistedworld")
    @CommandPermission("ultrarewards.addwhitelistedworld")
    @CommandCompletion("@worlds")
    public void addWhitelistedWorldCMD(CommandSender sender, World world) {
        Player p = (Player) sender;
        List<String> list = UltraRewards.getInstance().getConfig().getStringList("World-Whitelist");
        // There is no duplicate check. Adding the first world also narrows RewardsCMD: an empty
        // list allows every world, while a list holding only "world" allows just that one.
        list.add(world.getName());
        UltraRewards.getInstance().getConfig().set("World-Whitelist", list);
        UltraRewards.getInstance().saveConfig();
        p.sendMessage(Chat.color("Add-World-Whitelist-Success", true).replace("%world%", world.getName()));
    }

    @Subcommand("info")
    @CommandPermission("ultrarewards.info")
    public void infoCMD(CommandSender sender) {
        sender.sendMessage(Chat.colorRaw("&a&lUltraRewards &aInfo"));
        sender.sendMessage(Chat.colorRaw("&aCooldown Time: &7" + UltraRewards.getInstance().getConfig().getInt("Cooldown")));
        sender.sendMessage(Chat.colorRaw("&aFirework: &7" + UltraRewards.getInstance().getConfig().getBoolean("Firework")));
        sender.sendMessage(Chat.colorRaw("&aHeal Player: &7" + UltraRewards.getInstance().getConfig().getBoolean("Heal-Player")));
        sender.sendMessage(Chat.colorRaw("&aFeed Player: &7" + UltraRewards.getInstance().getConfig().getBoolean("Feed-Player")));
        // The list prints in List.toString form, for example [world, world_nether]; an empty list,
        // which allows every world, shows as [].
        sender.sendMessage(Chat.colorRaw("&aWorlds Whitelisted: &7" + UltraRewards.getInstance().getConfig().getStringList("World-Whitelist")));
    }


}
