/*
 * Builds and shows an 18-slot screen with one icon per whitelisted block, whose lore reports the
 * player's count, level, required count and progress from CollectionsAPI. It also cancels clicks
 * in any screen titled Collections. openCollectionsGUI replaces the shared static inventory on
 * each call before opening it, while onClick recognises the screen by its title, not by that
 * field.
 */
package me.vallavex.Mining.GUI;

import java.util.Arrays;

import me.vallavex.Mining.API.CollectionsAPI;
import me.vallavex.Utils.ProgressBar;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CollectionsGUI implements Listener {
	
/**
 * The screen of 18 slots last opened; each open makes a new one, so no player's view shows
 * another's statistics.
 */
public static Inventory inv = Bukkit.createInventory(null, 18, ChatColor.GRAY + "Collections");
	
	public static void openCollectionsGUI(Player p) {
		inv = Bukkit.createInventory(null, 18, ChatColor.GRAY + "Collections");
			 		 						
		// Starts at -1 because it is raised before each setItem, so the first icon lands in slot
		// 0.
		int i = -1;
		
	    for(Material m : CollectionsAPI.whitelistedblocks) {
	    	
	    	if(i < inv.getSize()) {
		    	
		    ItemStack is = new ItemStack(m);
		    
		    ItemMeta im = is.getItemMeta();
		    
			String materialm = m.toString();
			
			// IRON_ORE becomes Iron and then §b§lIron Collection; names without _ORE keep their
			// full text, capitalised the same way.
			materialm = materialm.replace("_ORE", "");
			
		    materialm = materialm.toLowerCase();
		    materialm = materialm.substring(0, 1).toUpperCase() + materialm.substring(1);
		    materialm = "§b§l"+materialm+" Collection";
		    
		    im.setDisplayName(materialm);
		    
		    

		    // Fewer than one block mined means the collection is locked; the display name set
		    // above is kept on the stone icon.
		    if(CollectionsAPI.getBlocksMined(p, m) < 1) {
		    	
		    	// Locked collections show as stone
		    	im.setLore(Arrays.asList("§7", "§cThis Collection Is Locked", ""));
		    	
		    	is.setType(Material.STONE);
		    	
		    	
		    } else if(CollectionsAPI.getLevel(p, m) >= 9) {
		    	
		    	// Level 9 or higher counts as complete, so no required count, bar or percentage is
		    	// shown.
		    	String s = "§7Blocks Required For Next Level: §aCollection Completed";
		    	
		    	im.setLore(Arrays.asList("§7", "§aCollection Unlocked", "§7", "§7Statistics: ", "§7Current Blocks Mined: §b" + CollectionsAPI.getBlocksMined(p, m), s, "§7Current Level: §b" + CollectionsAPI.getLevel(p, m) + " "));

		    } else {
		    	
		    	String s = "§7Blocks Required For Next Level: §b" + CollectionsAPI.getBlocksMinedRequiredForLevel(p, m);

		    	
		    	// Integer division rounds down: 45 mined of 100 required gives 45.
		    	int percent = CollectionsAPI.getBlocksMined(p, m) * 100 / CollectionsAPI.getBlocksMinedRequiredForLevel(p, m);
		    	// The bar is built from the same mined and required counts as the percentage.
		    	String bar = "§7Your Progress: §8[§r" + ProgressBar.getProgressBar(CollectionsAPI.getBlocksMined(p, m), CollectionsAPI.getBlocksMinedRequiredForLevel(p, m), 40, "|", "§b", "§7") + "§8]";
		    	
		    	
		    	im.setLore(Arrays.asList("§7", "§aCollection Unlocked", "§7", "§7Statistics: ", "§7Current Blocks Mined: §b" + CollectionsAPI.getBlocksMined(p, m), s, "§7Current Level: §b" + CollectionsAPI.getLevel(p, m), "§b", bar, "§7Percentage Completed: §b" + percent + "%", ""));
		    	
		    }
		    
		    
		    
		    i = i + 1;
		    
		    is.setItemMeta(im);
		    inv.setItem(i, is);
	    					
			}
	    }
						// Opens the inventory just built in this call, not one made by an earlier
						// call.
						p.openInventory(inv);
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// The title is matched without color codes and ignoring case. Every click on the screen is
		// cancelled, on empty slots too.
		if(!ChatColor.stripColor(e.getView().getTitle()).equalsIgnoreCase("Collections")) return;
		e.setCancelled(true);
		// The click is already cancelled, so these returns only end the handler for empty slots or
		// items without meta.
		if(e.getCurrentItem() == null) return;
		if(e.getCurrentItem().getItemMeta() == null) return;
} 
}
