/*
 * Runs the plugin end to end through the console host. start() captures standard output in a
 * buffer and starts a fresh server with the plugin, run feeds console lines or edits config.yml,
 * and each test searches the captured text. The CSV-driven job covers one case per row, and the
 * last test checks the Base64 item encoding and that every configured reward entry is handed out.
 */
package me.zalrora.ultrarewards;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;
import java.util.regex.Pattern;
import me.zalrora.ultrarewards.gui.ItemCreator;
import me.zalrora.ultrarewards.host.ConsoleHost;
import me.zalrora.ultrarewards.utils.BukkitSerialization;
import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.yaml.snakeyaml.Yaml;

// Console runs through the console host, from a fresh server folder.
class JobsTest {

    /**
     * Relative to the working directory; start() deletes it so no case inherits another's config
     * edits.
     */
    private static final File CONFIG = new File("plugins/UltraRewards/config.yml");
    private final PrintStream console = System.out;
    /**
     * Holds all output of one test, including the output of start()'s own restart.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /**
     * Output is redirected before the restart so startup messages are captured; autoflush writes
     * each println into the buffer at once.
     */
    @BeforeEach
    void start() throws Exception {
        CONFIG.delete();
        System.setOut(new PrintStream(out, true));
        run("restart");
    }

    @AfterEach
    void stop() {
        System.setOut(console);
    }

    // Console lines, "restart", and "set PATH YAML" to edit config.yml.
    private String run(String... lines) throws Exception {
        for (String line : lines) {
            // At most three parts, so in "set Rewards.Commands [say a %player%, say b %player%]"
            // the YAML stays whole with its spaces.
            String[] words = line.split(" ", 3);
            if (words[0].equals("set")) {
                YamlConfiguration config = YamlConfiguration.loadConfiguration(CONFIG);
                // Parsed as YAML, so "5" is stored as the integer 5 and "[a, b]" as a list.
                config.set(words[1], new Yaml().load(words[2]));
                config.save(CONFIG);
            } else if (line.equals("restart")) {
                // A new server drops earlier commands and players, so players rejoin at health 20
                // and food 20.
                Bukkit.setServer(new Server());
                // load uses a new class loader, so the statics of classes loaded from ../classes
                // start over.
                ConsoleHost.load(new File("../classes"));
            } else {
                ConsoleHost.run(line);
            }
        }
        // All output since start(), not only what these lines printed.
        return out.toString();
    }

    // Each expected part appears; N*part appears N times.
    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = '|', textBlock = """
        1 enable      | restart | 2*Version: §b1.0.0
        2 claim       | health Steve 5 3; Steve /reward; show Steve; Steve /rewards | say Steve; 1*your rewards, Steve; health 20.0, food 20; [Firework]; Wait 86400
        3 help        | Steve /ultrarewards; Steve /dailyrewards help; Steve /dailyreward x; Steve /ultrareward | 4*Help page
        4 reload      | perm Steve ultrarewards.reload; perm Steve ultrarewards.bypass; Steve /ultrarewards reload; op Steve; set Cooldown 5; Steve /ultrarewards reload; Steve /ultrarewards info | 1*may not; 1*reloaded; Time: §75
        5 version     | perm Steve ultrarewards.version; perm Steve ultrarewards.bypass; Steve /ultrarewards version; op Steve; Steve /ultrarewards version | 1*may not; with /rewards; 1*version §e§n1.0.0
        6 admin menu  | op Alex; Alex /ultrarewards admin; show Alex | opened; Admin {10=1 STONE §aReload Configs, 12=1 STONE §aFirework Option, 14=1 STONE §aHeal Option, 16=1 STONE §aFeed Option}
        7 menu clicks | op Alex; Alex /ultrarewards admin; click Alex 12; click Alex 12; click Alex 12; click Alex 14; click Alex 16; click Alex 16 RIGHT; click Alex 0; hand Steve STONE 1; click Steve 0; health Steve 5 3; Steve /rewards; show Steve; click Alex 10; console /ultrarewards info | Firework off; Firework on; Heal off; Feed off; 6*cancelled; 3*passed; health 5.0, food 3; spawned []; reloaded; Heal Player: §7true
        8 reset       | Steve /rewards; tab Steve /ultrarewards resetcooldown st; console /ultrarewards resetcooldown Steve; Steve /rewards | tab [Steve]; Steve reset; 2*your rewards, Steve
        9 add reward  | op Alex; hand Alex DIAMOND 3; Alex /ultrarewards addreward; hand Alex STONE 1; Alex /ultrarewards addreward; restart; Steve /rewards; show Steve | Added DIAMOND; Added STONE; {0=3 DIAMOND, 1=1 STONE}
        10 whitelist  | op Alex; tab Alex /ultrarewards addwhitelistedworld world_n; Alex /ultrarewards addwhitelistedworld x; Alex /ultrarewards addwhitelistedworld world_nether; restart; console /ultrarewards info | tab [world_nether]; named x; 1*Added; Whitelisted: §7[world_nether]
        11 info       | console /ultrarewards info | Time: §786400; Firework: §7true; Heal Player: §7true; Feed Player: §7true; Whitelisted: §7[]
        12 perms      | Steve /ultrarewards admin; show Steve | not have permission; open Inventory {}
        cooldown ends | set Cooldown 0; set Rewards.Commands [say a %player%, say b %player%]; restart; Steve /rewards; Steve /rewards | 2*say a Steve; 2*say b Steve; 2*your rewards, Steve
        failed claim  | set Rewards.Items [bad]; restart; Steve /rewards; Steve /rewards | 1*error occurred; 1*Wait
        any case      | set World-Whitelist [WORLD_Nether]; restart; Steve /rewards; goto Steve world_nether; Steve /rewards | Not in this world; 1*your rewards, Steve
        """)
    void job(String name, String lines, String expected) throws Exception {
        // Row 1 expects two version lines because start() restarted once before the row's own
        // restart.
        String output = run(lines.split("; "));
        for (String part : expected.split("; ")) {
            String[] count = part.split("\\*");
            // Counts matches by splitting: "x a x" split on "x" with limit -1 gives ["", " a ",
            // ""], so 3 - 1 = 2; without -1 the trailing match would be lost.
            int found = output.split(Pattern.quote(count[count.length - 1]), -1).length - 1;
            // A count prefix demands that exact number, otherwise one match is enough; a failure
            // prints the whole output.
            assertTrue(count.length > 1 ? found == Integer.parseInt(count[0]) : found > 0, part + " in:\n" + output);
        }
    }

    @Test
    void itemsRoundTripAndEveryEntryIsGiven() throws Exception {
        BukkitSerialization base64 = new BukkitSerialization();
        // A 3-diamond stack from ItemCreator named Gem with lore "shiny", and one stone.
        ItemStack[] items = {new ItemCreator().create("Gem", List.of("shiny"), Material.DIAMOND, true, 3), new ItemStack(Material.STONE, 1)};
        ItemStack[] back = base64.itemStackArrayFromBase64(base64.itemStackArrayToBase64(items));
        assertEquals(List.of("shiny"), back[0].getItemMeta().getLore());
        // Each entry encodes both items, so this two-entry list should give four stacks.
        String entries = "[" + base64.itemStackArrayToBase64(back) + ", " + base64.itemStackArrayToBase64(items) + "]";
        // Slots 0 to 3 in order show that both entries were given, not only the first.
        assertTrue(run("set Rewards.Items " + entries, "restart", "Steve /rewards", "show Steve").contains("{0=3 DIAMOND Gem, 1=1 STONE, 2=3 DIAMOND Gem, 3=1 STONE}"));
    }
}
