/*
 * Builds a three-row admin menu of four glowing stone buttons and handles clicks on it: one
 * reloads, and three toggle the Firework, Heal-Player and Feed-Player settings that RewardsCMD
 * reads. The menu has no holder, so onClick recognises it only by comparing the view title with
 * the colored Admin-Title setting. It picks the button by display name, so the labels built in
 * open and matched in onClick must stay identical. Toggles change the live config without calling
 * saveConfig.
 */
package me.zalrora.ultrarewards.gui;

import java.util.ArrayList;
import java.util.Objects;

import me.zalrora.ultrarewards.UltraRewards;
import me.zalrora.ultrarewards.data.FileManager;
import me.zalrora.ultrarewards.utils.Chat;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class AdminGUI implements Listener {

    public void open(Player p) {
        // 27 slots make three rows of nine. The title is Admin-Title with & color codes
        // translated, the same string onClick compares against.
        Inventory admingui = Bukkit.createInventory(null, 27, Chat.colorRaw(UltraRewards.getInstance().getConfig().getString("Admin-Title")));
        ArrayList <String> reloadlore = new ArrayList<>();
        reloadlore.add(Chat.colorRaw("&cClick to reload all the config files"));
        ItemStack reload = UltraRewards.getInstance().itemCreator.create(Chat.colorRaw("&aReload Configs"), reloadlore, Material.STONE, true, 1);
        ArrayList <String> fireworklore = new ArrayList<>();
        fireworklore.add(Chat.colorRaw("&cClick to change the firework option!"));
        ItemStack firework = UltraRewards.getInstance().itemCreator.create(Chat.colorRaw("&aFirework Option"), fireworklore, Material.STONE, true, 1);
        ArrayList <String> heallore = new ArrayList<>();
        heallore.add(Chat.colorRaw("&cClick to change the heal option!"));
        ItemStack heal = UltraRewards.getInstance().itemCreator.create(Chat.colorRaw("&aHeal Option"), heallore, Material.STONE, true, 1);
        ArrayList <String> feedlore = new ArrayList<>();
        feedlore.add(Chat.colorRaw("&cClick to change the feed option!"));
        ItemStack feed = UltraRewards.getInstance().itemCreator.create(Chat.colorRaw("&aFeed Option"), feedlore, Material.STONE, true, 1);
        // Slots 10, 12, 14 and 16 are the second, fourth, sixth and eighth places of the middle
        // row.
        admingui.setItem(10, reload);
        admingui.setItem(12, firework);
        admingui.setItem(14, heal);
        admingui.setItem(16, feed);
        p.openInventory(admingui);
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        // This listener receives every inventory click on the server; the checks below narrow it
        // to left clicks in this menu.
        Player p = (Player) e.getWhoClicked();
        ItemStack current = e.getCurrentItem();

        if (e.getCurrentItem() == null){
            return;
        }

        if (current == null){
            return;
        }

        // Items without meta, such as air, carry no display name to match.
        if (current.getItemMeta() == null) {
            return;
        }

        // The title check is on the whole view, so a left click in the player's own inventory
        // below the menu also passes and is cancelled.
        if (!(e.getView().getTitle().equals(Chat.colorRaw(UltraRewards.getInstance().getConfig().getString("Admin-Title"))))){
            return;
        }

        // Other click types return before setCancelled, so this handler does not block them.
        if (!e.getClick().isLeftClick()){
            return;
        }

        e.setCancelled(true);

        if (Objects.requireNonNull(current.getItemMeta()).getDisplayName().equals(Chat.colorRaw("&aReload Configs"))) {
            UltraRewards.getInstance().reloadConfig();
            // Besides the main config, this re-reads FileManager.configFile as YAML into the
            // static FileManager.configFileConfiguration.
            FileManager.configFileConfiguration = YamlConfiguration.loadConfiguration(FileManager.configFile);
            p.sendMessage(Chat.color("Reload-Success", true));
            return;
        }

        if (Objects.requireNonNull(current.getItemMeta()).getDisplayName().equals(Chat.colorRaw("&aFirework Option"))) {
            // Flips the stored value, so true becomes false and false becomes true, and sends a
            // message naming the new state; the heal and feed branches below work the same way.
            if (UltraRewards.getInstance().getConfig().getBoolean("Firework")) {
                UltraRewards.getInstance().getConfig().set("Firework", false);
                p.sendMessage(Chat.color("Firework-Option-False", true));
                return;
            }
            UltraRewards.getInstance().getConfig().set("Firework", true);
            p.sendMessage(Chat.color("Firework-Option-True", true));
            return;
        }

        if (Objects.requireNonNull(current.getItemMeta()).getDisplayName().equals(Chat.colorRaw("&aHeal Option"))) {
            if (UltraRewards.getInstance().getConfig().getBoolean("Heal-Player")) {
                UltraRewards.getInstance().getConfig().set("Heal-Player", false);
                p.sendMessage(Chat.color("Heal-Option-False", true));
                return;
            }
            UltraRewards.getInstance().getConfig().set("Heal-Player", true);
            p.sendMessage(Chat.color("Heal-Option-True", true));
            return;
        }

        if (Objects.requireNonNull(current.getItemMeta()).getDisplayName().equals(Chat.colorRaw("&aFeed Option"))) {
            if (UltraRewards.getInstance().getConfig().getBoolean("Feed-Player")) {
                UltraRewards.getInstance().getConfig().set("Feed-Player", false);
                p.sendMessage(Chat.color("Feed-Option-False", true));
                return;
            }
            UltraRewards.getInstance().getConfig().set("Feed-Player", true);
            p.sendMessage(Chat.color("Feed-Option-True", true));
        }
    }
}
