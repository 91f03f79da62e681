// Stand-in for Bukkit's JavaPlugin: its config lives in plugins/<name from plugin.yml>/config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final File configFile = new File("plugins/" + new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/plugin.yml")).get("name"), "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public FileConfiguration getConfig() {
		if (config == null) {
			// Bukkit also sets the bundled config.yml as defaults here; this leaves missing keys
			// absent.
			config = new FileConfiguration();
			if (configFile.exists()) config.load(configFile);
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) return;
		try {
			Files.createDirectories(configFile.getParentFile().toPath());
			Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveConfig() { getConfig().save(configFile); }
}
