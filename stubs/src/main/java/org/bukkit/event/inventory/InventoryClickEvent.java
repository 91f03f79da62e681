// Stand-in for Bukkit's InventoryClickEvent; its view is the clicked inventory.
package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent implements org.bukkit.event.Event {
	private final Inventory view;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Inventory view, int slot) {
		this.view = view;
		this.slot = slot;
	}

	/**
	 * Bukkit returns an InventoryView here.
	 */
	public Inventory getView() { return view; }

	public ItemStack getCurrentItem() { return view.getItem(slot); }

	public boolean isCancelled() { return cancelled; }

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
