/*
 * Reads and writes each player's ore counts and levels as config keys of the form
 * uuid.MATERIAL.mined and uuid.MATERIAL.level, and looks up the amount needed for the next level
 * from top-level levelN keys. Changes stay in the loaded config until the plug-in saves it.
 */
package me.vallavex.Mining.API;

import java.util.Arrays;
import java.util.List;

import me.vallavex.Main.CollectionsMain;

import org.bukkit.Material;
import org.bukkit.entity.Player;

/**
 * Each player's count and level for each ore, kept in the config under the player's UUID.
 */
public class CollectionsAPI {
	
	public static List<Material> whitelistedblocks = Arrays.asList(Material.COAL_ORE, Material.IRON_ORE, Material.GOLD_ORE, Material.LAPIS_ORE, Material.REDSTONE_ORE, Material.DIAMOND_ORE, Material.EMERALD_ORE, Material.QUARTZ_ORE);
	
	/**
	 * Each compact block sits at the same index as its ore in whitelistedblocks, coal first and
	 * quartz last.
	 */
	public static List<Material> compactblocks = Arrays.asList(Material.COAL_BLOCK, Material.IRON_BLOCK, Material.GOLD_BLOCK, Material.LAPIS_BLOCK, Material.REDSTONE_BLOCK, Material.DIAMOND_BLOCK, Material.EMERALD_BLOCK, Material.QUARTZ_BLOCK);
	
	public static int getBlocksMined(Player p, Material m) {
		return CollectionsMain.plugin.getConfig().getInt(p.getUniqueId() + "." + m + ".mined");
	}
	
	public static void addBlocks(Player p, Material m, int amount) {
		// An absent key reads 0, so the first add stores the amount itself.
		CollectionsMain.plugin.getConfig().set(p.getUniqueId() + "." + m + ".mined", getBlocksMined(p, m) + amount);
	}
	
	public static int getLevel(Player p, Material m) {
		return CollectionsMain.plugin.getConfig().getInt(p.getUniqueId() + "." + m + ".level");
	}
	
	public static void setLevel(Player p, Material m, int level) {
		CollectionsMain.plugin.getConfig().set(p.getUniqueId() + "." + m + ".level", level);
	}
	
	// Past level 9 there is no level10 key, so this reads 0.
	public static int getBlocksMinedRequiredForLevel(Player p, Material m) {
		// A player at level 0 reads level1, and one at level 4 reads level5.
		return CollectionsMain.plugin.getConfig().getInt("level" + (getLevel(p, m) + 1));
	}
}
