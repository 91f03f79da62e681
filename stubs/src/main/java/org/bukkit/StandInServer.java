// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names and turns typed lines into its events and commands.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	private static final Map<String, Player> players = new HashMap<>();
	private static Map<String, Map<String, Object>> description;
	private static JavaPlugin plugin;

	public static void main(String[] args) throws ReflectiveOperationException {
		enable();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
			try {
				if (!line.isEmpty()) run(line);
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
		}
		plugin.onDisable();
	}

	public static void enable() throws ReflectiveOperationException {
		description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main"))).getDeclaredConstructor().newInstance();
		// Only onEnable runs; a Bukkit server calls onLoad first.
		plugin.onEnable();
	}

	/**
	 * Players appear on first mention, with no join event as a server would fire.
	 */
	public static Player player(String name) { return players.computeIfAbsent(name, Player::new); }

	public static void run(String line) throws ReflectiveOperationException {
		String[] words = line.split("\\s+");
		if (words[1].startsWith("/")) {
			String label = words[1].substring(1);
			CommandSender sender = words[0].equals("console") ? message -> System.out.println("[console] " + message) : player(words[0]);
			if (!description.get("commands").containsKey(label)) sender.sendMessage("Unknown command");
			else plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
			return;
		}
		Player p = player(words[0]);
		if (words[1].equals("break")) Bukkit.getPluginManager().callEvent(new BlockBreakEvent(new Block(Material.valueOf(words[2])), p));
		else if (words[1].equals("mode")) p.setGameMode(GameMode.valueOf(words[2]));
		else if (words[1].equals("click")) {
			InventoryClickEvent click = new InventoryClickEvent(p.getOpenInventory(), Integer.parseInt(words[2]));
			Bukkit.getPluginManager().callEvent(click);
			p.show(" click", click.isCancelled() ? "cancelled" : "allowed");
		} else if (words[1].matches("hit|shoot")) {
			EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(words[1].equals("hit") ? p : new Entity(), Double.parseDouble(words[2]));
			Bukkit.getPluginManager().callEvent(hit);
			p.show(" damage", String.valueOf(hit.getDamage()));
		} else throw new IllegalArgumentException("unknown action " + words[1]);
	}
}
