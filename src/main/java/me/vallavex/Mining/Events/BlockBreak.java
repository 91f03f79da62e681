/*
 * Tracks mined-block collections per player on each block break. One handler adds to the count and
 * shows progress on the action bar. A second, higher-priority handler on the same event checks the
 * new count against level thresholds and raises the level. Bukkit runs NORMAL-priority handlers
 * before HIGH ones, so the level check sees the count already raised for this break. Compact
 * blocks map to their ore and count 9 at once, while whitelisted blocks count 1 and only in
 * survival mode. Counts, levels and required amounts live in CollectionsAPI, and the thresholds
 * for the ordinary path come from the plugin config.
 */
package me.vallavex.Mining.Events;

import com.connorlinfoot.actionbarapi.ActionBarAPI;

import me.vallavex.Main.CollectionsMain;
import me.vallavex.Mining.API.CollectionsAPI;
import me.vallavex.skills.API.SkillsAPI;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener {
	
	/**
	 * Read once when the listener is created, so CollectionsMain.plugin must already be set; keys
	 * level1 through level9 hold the count at which each level is raised on the ordinary path.
	 */
	FileConfiguration config = CollectionsMain.plugin.getConfig();

	@EventHandler
	public void breakevent(BlockBreakEvent e) {
		
		Player p = e.getPlayer();

	// A compact block counts as 9 of its ore
	if(CollectionsAPI.compactblocks.contains(e.getBlock().getType())) {

		String materialm = e.getBlock().getType().toString();
		// Maps the compact block to its ore, e.g. IRON_BLOCK becomes IRON_ORE; Material.valueOf
		// throws when no such constant exists, so every compact block needs a matching ore
		// material.
		materialm = materialm.replace("_BLOCK", "_ORE");
		Material m = Material.valueOf(materialm);

		CollectionsAPI.addBlocks(p, m, 9);
		
		String material = materialm;
		// Builds the colored name shown to the player: IRON_ORE becomes IRON§b ORE, then IRON§b§b
		// once " ORE" is replaced.
		material = material.replace("_", "§b ");
		material = material.replace(" ORE", "§b");
		
		// Level 9 is the top level, so the bar shows Unlimited in place of a required count.
		if(CollectionsAPI.getLevel(p, m) == 9) {
		ActionBarAPI.sendActionBar(p, "§bCollection Updated! +9 (" + CollectionsAPI.getBlocksMined(p, m) + "/" + "Unlimited) (" + material +")");
		} else {
		ActionBarAPI.sendActionBar(p, "§bCollection Updated! +9 (" + CollectionsAPI.getBlocksMined(p, m) + "/" + CollectionsAPI.getBlocksMinedRequiredForLevel(p, m) + ") (" + material +")");			
		}
		p.playSound(p.getLocation(), Sound.LAVA_POP, 10, 29);

	} else
		
	if(CollectionsAPI.whitelistedblocks.contains(e.getBlock().getType()))	{
	// Whitelisted blocks count only in survival mode; in any other mode nothing is added or shown.
	if(p.getGameMode() == GameMode.SURVIVAL) {	
		
		CollectionsAPI.addBlocks(p, e.getBlock().getType(), 1);
		
		String material = e.getBlock().getType().toString();
		material = material.replace("_", "§b ");
		material = material.replace(" ORE", "§b");

		
		if(CollectionsAPI.getLevel(p, e.getBlock().getType()) == 9) {
		ActionBarAPI.sendActionBar(p, "§bCollection Updated! +1 (" + CollectionsAPI.getBlocksMined(p, e.getBlock().getType()) + "/" + "Unlimited) (" + material +")");
		} else {
			ActionBarAPI.sendActionBar(p, "§bCollection Updated! +1 (" + CollectionsAPI.getBlocksMined(p, e.getBlock().getType()) + "/" + CollectionsAPI.getBlocksMinedRequiredForLevel(p, e.getBlock().getType()) + ") (" + material +")");
		}
		p.playSound(p.getLocation(), Sound.LAVA_POP, 10, 29);
		
		}
		}

	}
	
	@EventHandler(priority = EventPriority.HIGH)
	public void levelupevent(BlockBreakEvent e) {
		
		// Uses the same _BLOCK to _ORE mapping as the first handler, so a compact block and its
		// ore resolve to one collection; ore names pass through unchanged.
		String materialm = e.getBlock().getType().toString();
		
		materialm = materialm.replace("_BLOCK", "_ORE");
		
		Material material = Material.getMaterial(materialm);
		
		// Blocks like SNOW_BLOCK have no matching ore
		if(material == null) return;
		
		Player p = e.getPlayer();

		
		String materialraw = materialm;
		
		materialraw = materialraw.replace("_", "§b ");
		materialraw = materialraw.replace(" ORE", "§b");

		// Ordinary blocks add 1 per break, so the count reaches each threshold exactly once and
		// equality checks are enough to catch it.
		if(!CollectionsAPI.compactblocks.contains(e.getBlock().getType())) {
			if(CollectionsAPI.whitelistedblocks.contains(material) && p.getGameMode() == GameMode.SURVIVAL) {
				// A count of 1 after this break means it was the first block of this material.
				if(CollectionsAPI.getBlocksMined(e.getPlayer(), material) == 1) {
					e.getPlayer().sendMessage("§bNew Collection Unlocked! (" + materialraw + ")");
				}
				
				// The first threshold raises the level without a chat message; on this path a
				// skill point comes only with the level2, level5 and level9 thresholds.
				if(CollectionsAPI.getBlocksMined(e.getPlayer(), material) == config.getInt("level1")) {
					CollectionsAPI.setLevel(e.getPlayer(), material, CollectionsAPI.getLevel(e.getPlayer(), material) + 1);
				}
				
				if(CollectionsAPI.getBlocksMined(e.getPlayer(), material) == config.getInt("level2")) {
					CollectionsAPI.setLevel(e.getPlayer(), material, CollectionsAPI.getLevel(e.getPlayer(), material) + 1);
					e.getPlayer().sendMessage("§bCongratulations! You have increased your " + materialraw + " collection level by 1. Current Level is now " + CollectionsAPI.getLevel(e.getPlayer(), material) + "."); 
					SkillsAPI.addPoints(p, 1);
				}
				
				if(CollectionsAPI.getBlocksMined(e.getPlayer(), material) == config.getInt("level3")) {
					CollectionsAPI.setLevel(e.getPlayer(), material, CollectionsAPI.getLevel(e.getPlayer(), material) + 1);
					e.getPlayer().sendMessage("§bCongratulations! You have increased your " + materialraw + " collection level by 1. Current Level is now " + CollectionsAPI.getLevel(e.getPlayer(), material) + ".");
				}
				
				if(CollectionsAPI.getBlocksMined(e.getPlayer(), material) == config.getInt("level4")) {
					CollectionsAPI.setLevel(e.getPlayer(), material, CollectionsAPI.getLevel(e.getPlayer(), material) + 1);
					e.getPlayer().sendMessage("§bCongratulations! You have increased your " + materialraw + " collection level by 1. Current Level is now " + CollectionsAPI.getLevel(e.getPlayer(), material) + ".");
				}
				
				if(CollectionsAPI.getBlocksMined(e.getPlayer(), material) == config.getInt("level5")) {
					CollectionsAPI.setLevel(e.getPlayer(), material, CollectionsAPI.getLevel(e.getPlayer(), material) + 1);
					e.getPlayer().sendMessage("§bCongratulations! You have increased your " + materialraw + " collection level by 1. Current Level is now " + CollectionsAPI.getLevel(e.getPlayer(), material) + ".");
					SkillsAPI.addPoints(p, 1);
				}
				
				if(CollectionsAPI.getBlocksMined(e.getPlayer(), material) == config.getInt("level6")) {
					CollectionsAPI.setLevel(e.getPlayer(), material, CollectionsAPI.getLevel(e.getPlayer(), material) + 1);
					e.getPlayer().sendMessage("§bCongratulations! You have increased your " + materialraw + " collection level by 1. Current Level is now " + CollectionsAPI.getLevel(e.getPlayer(), material) + ".");
				}
				
				if(CollectionsAPI.getBlocksMined(e.getPlayer(), material) == config.getInt("level7")) {
					CollectionsAPI.setLevel(e.getPlayer(), material, CollectionsAPI.getLevel(e.getPlayer(), material) + 1);
					e.getPlayer().sendMessage("§bCongratulations! You have increased your " + materialraw + " collection level by 1. Current Level is now " + CollectionsAPI.getLevel(e.getPlayer(), material) + ".");
				}
				
				if(CollectionsAPI.getBlocksMined(e.getPlayer(), material) == config.getInt("level8")) {
					CollectionsAPI.setLevel(e.getPlayer(), material, CollectionsAPI.getLevel(e.getPlayer(), material) + 1);
					e.getPlayer().sendMessage("§bCongratulations! You have increased your " + materialraw + " collection level by 1. Current Level is now " + CollectionsAPI.getLevel(e.getPlayer(), material) + ".");
				}
				
				// Reaching the level9 threshold completes the collection, matching the level 9 cap
				// that switches the action bar to Unlimited.
				if(CollectionsAPI.getBlocksMined(e.getPlayer(), material) == config.getInt("level9")) {
					CollectionsAPI.setLevel(e.getPlayer(), material, CollectionsAPI.getLevel(e.getPlayer(), material) + 1);
					e.getPlayer().sendMessage("§bCongratulations! You have completed the " + materialraw + " collection. Current Level is now " + CollectionsAPI.getLevel(e.getPlayer(), material) + ".");
					SkillsAPI.addPoints(p, 1);
				}

			}		
		} else {
			// A compact block adds 9 at once, so level up if the threshold fell within the last 9
			int target = CollectionsAPI.getBlocksMinedRequiredForLevel(p, material);
			// With a target of 100, the window below covers counts 100 through 108.
			int end = CollectionsAPI.getBlocksMinedRequiredForLevel(p, material) + 9;
			// The count has already been raised by 9 for this break; e.g. a break taking it from
			// 95 to 104 lands inside the window, so the level rises once.
			if(CollectionsAPI.getBlocksMined(p, material) >= target && CollectionsAPI.getBlocksMined(p, material) < end) {
				CollectionsAPI.setLevel(p, material, CollectionsAPI.getLevel(p, material) + 1);
				e.getPlayer().sendMessage("§bCongratulations! You have increased your " + materialraw + " collection level by 1. Current Level is now " + CollectionsAPI.getLevel(e.getPlayer(), material) + "."); 
				
				// On the compact path a skill point comes with reaching levels 3, 6 and 9.
				if(CollectionsAPI.getLevel(p, material) == 3 || CollectionsAPI.getLevel(p, material) == 6 || CollectionsAPI.getLevel(p, material) == 9) {
					SkillsAPI.addPoints(p, 1);
				}
			}
		}
	}
}
