/*
 * Drives the plug-in through StandInServer with typed lines (breaking blocks, changing mode,
 * clicking, hitting) and checks each player's shown log, stored counts and screen items. Tests
 * share one plug-in and one config, so each uses its own player name.
 */
package me.vallavex;

import static org.bukkit.StandInServer.player;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.vallavex.Main.CollectionsMain;
import me.vallavex.Mining.API.CollectionsAPI;
import me.vallavex.Mining.GUI.CollectionsGUI;
import me.vallavex.skills.API.SkillsAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.command.Command;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CollectionsTest {

	@BeforeAll
	static void start() throws Exception {
		// A fresh file from the defaults keeps earlier runs' progress out.
		new File("plugins/Collections/config.yml").delete();
		StandInServer.enable();
	}

	static List<String> run(String name, String... lines) throws Exception {
		// Returns the player's live log, so later runs keep adding to a list a test already holds.
		for (String line : lines) StandInServer.run(name + " " + line);
		return player(name).shown;
	}

	static String levelUp(String name, int level) {
		return "[" + name + "] §bCongratulations! You have increased your IRON§b§b collection level by 1. Current Level is now " + level + ".";
	}

	@Test
	void startWritesConfigAndProgressOutlivesRestart() throws Exception {
		run("s", "break COAL_ORE");
		// onDisable saves; a new instance's getConfig rereads the file; the finally restores the
		// enabled one.
		CollectionsMain first = CollectionsMain.plugin;
		first.onDisable();
		CollectionsMain.plugin = new CollectionsMain();
		try {
			assertEquals(25000, CollectionsMain.plugin.getConfig().getInt("level9"));
			assertEquals(1, CollectionsAPI.getBlocksMined(player("s"), Material.COAL_ORE));
		} finally {
			CollectionsMain.plugin = first;
		}
	}

	@Test
	void oreCountsUnlocksAndLevelTwoPays() throws Exception {
		List<String> shown = run("o", "break IRON_ORE");
		assertEquals(List.of("[o action bar] §bCollection Updated! +1 (1/50) (IRON§b§b)", "[o sound] LAVA_POP", "[o] §bNew Collection Unlocked! (IRON§b§b)"), shown);
		for (int i = 1; i < 100; i++) run("o", "break IRON_ORE");
		// The first ore unlocks instead of reaching level 1; level 2 pays one skill point, seen as
		// modifier 1.
		assertFalse(shown.contains(levelUp("o", 1)));
		assertTrue(shown.contains(levelUp("o", 2)));
		assertEquals(1, SkillsAPI.getDamageModifier(player("o")));
	}

	@Test
	void levelNineReadsUnlimitedAndCompleted() throws Exception {
		CollectionsAPI.setLevel(player("u"), Material.GOLD_ORE, 9);
		// Level 9 reads the absent level10 as 0, shown as Unlimited and Completed; slot 2 holds
		// gold.
		assertTrue(run("u", "break GOLD_ORE", "/collections").contains("[u action bar] §bCollection Updated! +1 (1/Unlimited) (GOLD§b§b)"));
		assertEquals("§7Blocks Required For Next Level: §aCollection Completed", CollectionsGUI.inv.getItem(2).getItemMeta().getLore().get(5));
	}

	@Test
	void compactBlockLevelsOnlyWhenItsNineReachTheTarget() throws Exception {
		// In creative, compact blocks count though ores do not; nine each, so five make 45.
		List<String> shown = run("c", "mode CREATIVE");
		for (int i = 0; i < 5; i++) run("c", "break IRON_BLOCK");
		assertEquals(45, CollectionsAPI.getBlocksMined(player("c"), Material.IRON_ORE));
		assertFalse(shown.contains(levelUp("c", 1)));
		// 28 make 252, giving the level 1 to 3 messages once each yet only one skill point.
		for (int i = 5; i < 28; i++) run("c", "break IRON_BLOCK");
		assertEquals(List.of(levelUp("c", 1), levelUp("c", 2), levelUp("c", 3)), shown.stream().filter(s -> s.contains("Congratulations")).toList());
		assertEquals(1, SkillsAPI.getDamageModifier(player("c")));
	}

	@Test
	void oreOutsideSurvivalAndOtherBlocksCountNothing() throws Exception {
		CollectionsAPI.addBlocks(player("n"), Material.IRON_ORE, 100);
		// With 100 stored, any counted break would print.
		assertEquals(List.of(), run("n", "mode CREATIVE", "break IRON_ORE", "mode SURVIVAL", "break DIRT", "break SNOW_BLOCK"));
		assertEquals(100, CollectionsAPI.getBlocksMined(player("n"), Material.IRON_ORE));
	}

	@Test
	void screenShowsProgressAndAnswersTheConsole() throws Exception {
		for (int i = 0; i < 5; i++) run("g", "break COAL_ORE");
		assertTrue(run("g", "/collections").contains("[g inventory] §7Collections"));
		// Five coal fill 4 of 40 bars, as for 5 of 50, and read 10%.
		assertEquals(List.of("§7Your Progress: §8[§r§b||||§7" + "|".repeat(36) + "§8]", "§7Percentage Completed: §b10%", ""), CollectionsGUI.inv.getItem(0).getItemMeta().getLore().subList(8, 11));
		assertEquals("§cThis Collection Is Locked", CollectionsGUI.inv.getItem(1).getItemMeta().getLore().get(1));
		List<String> said = new ArrayList<>();
		CollectionsMain.plugin.onCommand(said::add, new Command("collections"), "collections", new String[0]);
		assertEquals(List.of("§cOnly players can open their collections."), said);
	}

	@Test
	void onlyTheScreensItemsAreLocked() throws Exception {
		List<String> shown = run("k", "/collections", "click 0", "click 17");
		// Slot 0 is cancelled on the screen but allowed in a chest, so locking follows the open
		// screen.
		Inventory chest = Bukkit.createInventory(null, 9, "Chest");
		chest.setItem(0, new ItemStack(Material.DIRT));
		player("k").openInventory(chest);
		run("k", "click 0");
		assertEquals(List.of("[k click] cancelled", "[k click] cancelled", "[k click] allowed"), shown.stream().filter(s -> s.startsWith("[k click]")).toList());
	}

	@Test
	void directHitGainsTheModifierUpToFiveAndArrowsDoNot() throws Exception {
		SkillsAPI.addPoints(player("d"), 7);
		// Seven points cap at 5: a direct 6 becomes 11, the arrow's 6 stays.
		assertEquals(List.of("[d damage] 11.0", "[d damage] 6.0"), run("d", "hit 6", "shoot 6"));
	}
}
