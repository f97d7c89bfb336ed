// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	PluginDescriptionFile description = new PluginDescriptionFile();
	Config config;

	public void onEnable() {}
	public void onDisable() {}
	public PluginDescriptionFile getDescription() { return description; }
	public File getDataFolder() { return new File("plugins", description.getName()); }
	public Logger getLogger() { return Logger.getLogger(description.getName()); }
	public Bukkit getServer() { return Bukkit.getServer(); }
	File configFile() { return new File(getDataFolder(), "config.yml"); }

	public Config getConfig() {
		if (config == null) {
			config = new Config();
			try {
				// A missing config.yml throws here; Bukkit uses an empty config plus jar defaults.
				config.putAll(new Yaml().load(Files.readString(configFile().toPath())));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			Files.writeString(configFile().toPath(), new Yaml().dump(getConfig()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() throws IOException {
		if (!configFile().exists()) {
			// Does not create the data folder, which Bukkit's version does.
			Files.copy(getClass().getResourceAsStream("/config.yml"), configFile().toPath());
		}
	}

	public static class Config extends LinkedHashMap<String, Object> {
		public String getString(String key) { return (String) get(key); }
		/**
		 * A missing key throws; Bukkit returns 0.
		 */
		public int getInt(String key) { return (int) get(key); }
		public List<String> getStringList(String key) { return (List<String>) get(key); }
		public Config options() { return this; }

		public void copyDefaults(boolean copy) {
			if (copy) {
				new Yaml().<Map<String, Object>>load(getClass().getResourceAsStream("/config.yml")).forEach(this::putIfAbsent);
			}
		}
	}
}
