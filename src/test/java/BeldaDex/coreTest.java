/*
 * Plays console-style lines against Server, which loads the plug-in named in plugin.yml, and
 * checks the exact lines its world logs. start() builds a fresh Server before each test, so
 * players, permissions and inventories never carry over. run returns only the last line's output,
 * because Server.run clears the log first. c supplies the expected names, the lore and a fresh
 * wand.
 */
package BeldaDex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Server;

public class coreTest {

    Server s;
    core c = new core();

    @BeforeEach
    void start() throws Exception {
        s = new Server();
    }

    /**
     * Returns null if given no lines; setup lines such as perm grants log nothing anyway.
     */
    List<String> run(String... lines) throws Exception {
        List<String> out = null;
        for (String l : lines) {
            out = s.run(l);
        }
        return out;
    }

    /**
     * Throws a NullPointerException when slot 0 is empty, so call it only once an item is held.
     */
    List<String> lore(String player) {
        return s.player(player).getInventory().getItemInHand().getItemMeta().getLore();
    }

    @Test
    void wand() throws Exception {
        // The log order is sound, three messages, then the inventory line; World.log strips colour
        // codes, so any coloured text appears bare.
        assertEquals(Arrays.asList("al hears ENDERDRAGON_GROWL", "al: [BeldaDex] You received a magical wand", "al: LEFT_CLICK the wand to cast",
                "al: RIGHT_CLICK to change spell", "al gets BLAZE_ROD Magic Wand"), run("perm al magiccraft.use", "al /wand"));
        assertEquals(c.name, s.player("al").getInventory().getItemInHand().getItemMeta().getDisplayName());
        assertEquals(c.lore_0, lore("al").get(1));
        assertEquals(Arrays.asList(c.lore_1, c.lore_2, c.lore_3, c.lore_4, c.lore_5, c.lore_6, c.lore_7), lore("al").subList(3, 10));

        assertEquals(Arrays.asList("bo: [BeldaDex] You don't have permission to preform this command"), run("bo /wand"));
        // The console's replies would show as "console: ..." lines, so an empty list means it got
        // none.
        assertEquals(Collections.emptyList(), run("console /wand"));
    }

    @Test
    void rightClickSwitchesSpell() throws Exception {
        run("perm al magiccraft.use", "al /wand");
        assertEquals(Arrays.asList("al hears CLICK", "al: [BeldaDex] You toggled your wand to Water Spell"), run("al right"));
        // Seven more clicks make eight, which brings the lore back to that of a fresh getItem()
        // wand, so the spells cycle in eights.
        run("al right", "al right", "al right", "al right", "al right", "al right", "al right");
        assertEquals(c.getItem().getItemMeta().getLore(), lore("al"));
    }

    @Test
    void leftClickCastsEachSpell() throws Exception {
        // The player stands at (0.5, 64, 0.5) with yaw and pitch 0, so the eye is at y 65.62 and
        // the gaze is (0, 0, 1); eye is that point one block ahead, and target is the floored
        // point 200 blocks ahead.
        String eye = " spawned at (0.5, 65.62, 1.5)|", ahead = " velocity (0.0, 0.0, 1.0)|", target = " at (0.0, 65.0, 200.0)|";
        // There is one entry per spell in right-click order, each being its logged lines joined by
        // "|" and starting with an effect whose data is the spell's block.
        String[] casts = {
            "al sees STEP_SOUND GLOWSTONE|FIREBALL" + eye + "FIREBALL" + ahead,
            "al sees STEP_SOUND LAPIS_BLOCK|ARROW" + eye + "ARROW" + ahead + "SNOWBALL" + eye + "SNOWBALL" + ahead,
            "al sees STEP_SOUND PORTAL|EGG" + eye + "EGG" + ahead + "ENDER_SIGNAL spawned at (0.5, 64.0, 1.5)|ENDER_SIGNAL" + ahead,
            "al sees STEP_SOUND DIRT|WITHER_SKULL" + eye + "WITHER_SKULL" + ahead,
            "al sees STEP_SOUND ANVIL|lightning" + target + "ARROW" + eye + "ARROW" + ahead + "ARROW" + eye + "ARROW" + ahead + "ARROW" + eye + "ARROW" + ahead,
            "al sees STEP_SOUND TNT|explosion of power 10.0" + target,
            "al sees STEP_SOUND QUARTZ_BLOCK|al velocity (0.0, 5.0, 0.0)|",
            "al sees STEP_SOUND GOLD_BLOCK|al sees STEP_SOUND COAL_BLOCK|explosion of power 500.0" + target};
        run("perm al magiccraft.use", "perm al beldadex.spell.*", "al /wand");
        for (String cast : casts) {
            assertEquals(cast + "al's click is cancelled", String.join("|", run("al left")));
            run("al right");
        }
    }

    @Test
    void castNeedsPermissions() throws Exception {
        run("perm al magiccraft.use", "al /wand");
        assertEquals("FIREBALL spawned at (0.5, 65.62, 1.5)", run("al left").get(1));
        // With the second spell selected but not permitted, nothing is cast, yet the click is
        // still cancelled.
        assertEquals(Arrays.asList("al's click is cancelled"), run("al right", "al left"));
        assertEquals("ARROW spawned at (0.5, 65.62, 1.5)", run("perm al beldadex.spell.water", "al left").get(1));

        s.player("bo").getInventory().addItem(c.getItem());
        // A held wand is refused without magiccraft.use, and the click is then not cancelled.
        assertEquals(Arrays.asList("bo: [BeldaDex] You don't have permission to preform this command"), run("bo left"));
    }

    @Test
    void otherItemsChangeNothing() throws Exception {
        run("perm al magiccraft.use");
        assertEquals(Collections.emptyList(), run("al left"));
        assertEquals(Collections.emptyList(), run("al right"));
        // A blaze rod, the wand's material, under another name still gives no output.
        ItemStack stick = new ItemStack(Material.BLAZE_ROD);
        ItemMeta m = stick.getItemMeta();
        m.setDisplayName("Stick");
        stick.setItemMeta(m);
        s.player("al").getInventory().addItem(stick);
        assertEquals(Collections.emptyList(), run("al left"));
        assertEquals(Collections.emptyList(), run("al right"));
    }
}
