// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GRAY;

	public String toString() { return "§7"; }

	/**
	 * Null throws here; Bukkit returns null.
	 */
	public static String stripColor(String text) { return text.replaceAll("(?i)§[0-9a-fk-or]", ""); }
}
