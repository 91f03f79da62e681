/*
 * Stores skill points per player and turns them into a capped damage bonus.
 */
package me.vallavex.skills.API;

import me.vallavex.Main.CollectionsMain;

import org.bukkit.entity.Player;

/**
 * Each player's skill points, kept in the config under the player's UUID.
 */
public class SkillsAPI {
	
	public static void addPoints(Player p, int points) {
		// An absent key reads 0, so the first award stores the points given.
		CollectionsMain.plugin.getConfig().set(p.getUniqueId() + ".skillpoints", CollectionsMain.plugin.getConfig().getInt(p.getUniqueId() + ".skillpoints") + points);
	}
	
	// One point of damage a skill point, at most 5.
	public static int getDamageModifier(Player p) {
		return Math.min(CollectionsMain.plugin.getConfig().getInt(p.getUniqueId() + ".skillpoints"), 5);
	}
}
