/*
 * Handles /reward by checking the player's cooldown and the world whitelist, then running the
 * configured console commands and sending the reward message. It applies the optional firework,
 * heal and feed, gives the stored Base64-encoded items and starts a new cooldown. The cooldown key
 * "reward" is shared with the resetcooldown subcommand in UltraRewardsCMD, which clears it.
 */
package me.zalrora.ultrarewards.commands;

import co.aikar.commands.BaseCommand;
import co.aikar.commands.annotation.CommandAlias;
import co.aikar.commands.annotation.CommandPermission;
import co.aikar.commands.annotation.Default;

import java.io.IOException;
import java.util.List;

import me.zalrora.ultrarewards.UltraRewards;
import me.zalrora.ultrarewards.utils.Chat;
import me.zalrora.ultrarewards.utils.CooldownManager;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import pl.melvevo.core.utils.MinigameUtils;

@CommandAlias("reward|rewards")
public class RewardsCMD extends BaseCommand {

    @Default
    @CommandPermission("ultrarewards.rewards")
    public void rewardCMD(CommandSender sender) throws IOException {
        // The cast assumes a player; a console sender fails here with a ClassCastException.
        Player player = (Player) sender;
        // Both early returns come before the cooldown is started, so a refused attempt does not
        // restart the timer.
        if (CooldownManager.isInCooldown(player.getUniqueId(), "reward")) {
            player.sendMessage(Chat.color("On-Cooldown", true).replace("%cooldown%", String.valueOf(CooldownManager.getTimeLeft(player.getUniqueId(), "reward"))));
            return;
        }
        // An empty whitelist allows every world
        List<String> whitelist = UltraRewards.getInstance().getConfig().getStringList("World-Whitelist");
        boolean whitelisted = whitelist.isEmpty();
        for (String world : whitelist) {
            if (player.getWorld().getName().equalsIgnoreCase(world)) {
                whitelisted = true;
                break;
            }
        }
        if (!whitelisted) {
            player.sendMessage(Chat.color("World-Not-Whitelisted", true));
            return;
        }
        // Each command runs as the console with %player% replaced, so "give %player% diamond 1"
        // becomes "give Sam diamond 1" for a player named Sam.
        for (String cmd : UltraRewards.getInstance().getConfig().getStringList("Rewards.Commands")) {
            UltraRewards.getInstance().getServer().dispatchCommand(UltraRewards.getInstance().getServer().getConsoleSender(), cmd.replace("%player%", player.getName()));
        }
        player.sendMessage(Chat.color("Message", true).replace("%player%", player.getName()));
        if (UltraRewards.getInstance().getConfig().getBoolean("Firework")) MinigameUtils.spawnRandomFirework(player.getLocation());
        if (UltraRewards.getInstance().getConfig().getBoolean("Heal-Player")) player.setHealth(20);
        if (UltraRewards.getInstance().getConfig().getBoolean("Feed-Player")) player.setFoodLevel(20);
        try {
            for (String items : UltraRewards.getInstance().getConfig().getStringList("Rewards.Items")) {
                // Each config entry is one Base64 string holding an array of stacks, in the format
                // the addreward subcommand writes, so one entry can give several stacks.
                ItemStack[] itemStacks = UltraRewards.getInstance().bukkitSerialization.itemStackArrayFromBase64(items);
                player.getInventory().addItem(itemStacks);
            }
        } finally {
            // The cooldown starts even when an entry fails to decode.
            CooldownManager cooldownManager = new CooldownManager(player.getUniqueId(), "reward", UltraRewards.getInstance().getConfig().getInt("Cooldown"));
            cooldownManager.start();
        }
    }

}
