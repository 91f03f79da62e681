/*
 * Wires the plug-in to the server: on enable it publishes itself in the static field, writes the
 * default config when none exists and registers the block-break, screen and damage listeners; on
 * disable it writes the config back to disk. The collections command opens the screen for players
 * and refuses any other sender.
 */
package me.vallavex.Main;

import me.vallavex.Mining.Events.BlockBreak;
import me.vallavex.Mining.GUI.CollectionsGUI;
import me.vallavex.skills.Events.DamageEvent;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CollectionsMain extends JavaPlugin {
	
	/**
	 * Set first thing on enable, since BlockBreak reads the config through it when it is created.
	 */
	public static CollectionsMain plugin;

	@Override
	public void onEnable() {
		plugin = this;
		// Copies the bundled config only when the file is missing, so saved progress is kept.
		saveDefaultConfig();
		Bukkit.getPluginManager().registerEvents(new BlockBreak(), this);
		Bukkit.getPluginManager().registerEvents(new CollectionsGUI(), this);
		Bukkit.getPluginManager().registerEvents(new DamageEvent(), this);
	}
	
	// The players' collections and skill points are kept in the config.
	@Override
	public void onDisable() {
		saveConfig();
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("collections")) {
			if(sender instanceof Player) {
				CollectionsGUI.openCollectionsGUI((Player) sender);
			} else {
				sender.sendMessage("§cOnly players can open their collections.");
			}
			return true;
		}
		return false;
	}
}
