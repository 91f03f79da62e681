// Stand-in for Bukkit's Player: prints what it is shown and keeps it in shown.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.inventory.*;

public class Player extends Entity implements org.bukkit.command.CommandSender {
	public final List<String> shown = new ArrayList<>();
	private final String name;
	private GameMode gameMode = GameMode.SURVIVAL;
	private Inventory openInventory = new Inventory(36, "Inventory");

	public Player(String name) { this.name = name; }

	// Made from the name, as an offline-mode server does
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }

	public GameMode getGameMode() { return gameMode; }

	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }

	public Location getLocation() { return new Location(); }

	/**
	 * Gives the inventory itself; Bukkit returns an InventoryView.
	 */
	public Inventory getOpenInventory() { return openInventory; }

	public void show(String kind, String text) {
		shown.add("[" + name + kind + "] " + text);
		System.out.println(shown.get(shown.size() - 1));
	}

	public void sendMessage(String message) { show("", message); }

	/**
	 * Only the sound's name is recorded; location, volume and pitch are ignored.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) { show(" sound", sound.name()); }

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		show(" inventory", inventory.getTitle());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			ItemStack item = inventory.getItem(slot);
			if (item != null) show(" slot " + slot, item.getType() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
		}
	}
}
