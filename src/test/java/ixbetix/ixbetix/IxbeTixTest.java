/*
 * Drives the plug-in end to end through the server's text commands and checks its printed state.
 * Each test starts the server in a temporary folder, optionally over a config.yml holding Steve's
 * level, and run keeps only the last command's output. ITEM and BOOTS are the expected printed
 * forms of the hotbar item and of the five menu boots.
 */
package ixbetix.ixbetix;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

class IxbeTixTest {
    static final String ITEM = "slot 8: FIREWORK_ROCKET \"§f§lSpeed Settings\" [§7Use this to change your Speed!] glowing";
    static final String[] BOOTS = {"LEATHER_BOOTS \"§f§lSpeed I\"", "IRON_BOOTS \"§f§lSpeed II\"", "GOLDEN_BOOTS \"§f§lSpeed III\"",
            "DIAMOND_BOOTS \"§f§lSpeed IV\"", "NETHERITE_BOOTS \"§f§lSpeed V\""};

    @TempDir
    Path dir;
    StandInServer server;

    // Starts the server, over a config.yml that saved Steve's level when one is given.
    void start(int level) throws Exception {
        if (level > 0) {
            Files.createDirectories(dir.resolve("plugins/IxbeTix"));
            Files.writeString(dir.resolve("plugins/IxbeTix/config.yml"), "SpeedSettings:\n  Steve: " + level);
        }
        server = new StandInServer(dir.toFile());
    }

    String run(String... commands) {
        String out = "";
        for (String command : commands) {
            out = server.command(command);
        }
        return out;
    }

    String config() throws Exception { return Files.readString(dir.resolve("plugins/IxbeTix/config.yml")); }

    // The open menu: glass, and Speed I-V boots with only the level's glowing.
    void assertMenu(int level) {
        String menu = "\"§f§lSpeed Settings\"";
        for (int i = 0; i < 27; i++) {
            // Slots 11 to 15 hold BOOTS[0] to BOOTS[4] and the rest are glass; slot i glows when i
            // - 10 equals the level, so level 2 lights slot 12.
            menu += "\n  slot " + i + ": " + (i < 11 || i > 15 ? "GRAY_STAINED_GLASS_PANE \" \"" : BOOTS[i - 11] + (i - 10 == level ? " glowing" : ""));
        }
        assertEquals(menu, run("show Steve").split("\nmenu ")[1]);
    }

    @Test
    void enableWritesTheDefaultConfig() throws Exception {
        start(0);
        assertEquals("Settings:\n  World:\n    - world\n    - world_nether\n", config());
    }

    @Test
    void joinGivesTheItemAndSpeedInListedWorlds() throws Exception {
        start(3);
        // The item is absent after nine ticks and present after the tenth.
        assertFalse(run("join Steve", "tick 9", "show Steve").contains("slot 8"));
        assertTrue(run("tick", "show Steve").contains(ITEM));
        for (int i = 0; i < 3; i++) {
            // Level 3 prints as amplifier 2, and since only 1 tick is left after every tick, the
            // effect must be renewed each tick.
            assertTrue(run("tick", "show Steve").endsWith("\neffect SPEED amplifier 2, 1 ticks left"));
        }
        assertFalse(run("world Steve world_the_end", "tick 2", "show Steve").contains("effect"));
        assertFalse(run("world Steve world", "quit Steve", "tick 2", "show Steve").contains("effect"));
    }

    @Test
    void rightClickOpensTheMenuOnlyWithTheItemInHand() throws Exception {
        start(2);
        assertEquals("not cancelled", run("join Steve", "tick 10", "give Steve 0 STONE", "hold Steve 0", "rightclick Steve"));
        assertEquals("not cancelled", run("hold Steve 1", "rightclick Steve"));
        assertEquals("cancelled", run("hold Steve 8", "rightclick Steve"));
        assertMenu(2);
    }

    @Test
    void clickingTheBootsSavesTheLevel() throws Exception {
        start(2);
        // Before the menu opens, clicking slot 0 is not cancelled, while slot 8, which holds the
        // item, is.
        assertEquals("not cancelled", run("join Steve", "tick 10", "click Steve 0"));
        assertEquals("cancelled", run("click Steve 8"));
        assertEquals("cancelled", run("hold Steve 8", "rightclick Steve", "click Steve 0"));
        // Raw slot 27 falls past the 27-slot menu into the player's own slot 0, and the level
        // stays 2.
        assertEquals("cancelled", run("click Steve 27"));
        assertTrue(config().contains("Steve: 2"));
        // Slot 14 is boots 14 - 10 = 4, so level 4 is saved.
        assertEquals("cancelled", run("click Steve 14"));
        assertTrue(config().contains("Steve: 4"));
        assertMenu(4);
    }

    @Test
    void theItemCannotBeDropped() throws Exception {
        start(0);
        assertEquals("cancelled", run("join Steve", "tick 10", "hold Steve 8", "drop Steve"));
        assertEquals("not cancelled", run("give Steve 0 STONE", "hold Steve 0", "drop Steve"));
    }
}
