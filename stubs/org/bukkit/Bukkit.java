// Stand-in for the Bukkit server; its main is the console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	static Bukkit server = new Bukkit();
	public Map<String, Player> players = new LinkedHashMap<>();
	Listener listener;
	BukkitScheduler scheduler = new BukkitScheduler();

	public static Bukkit getServer() { return server; }
	public Bukkit getPluginManager() { return this; }
	/**
	 * Keeps only the last listener, unlike Bukkit, which keeps every registered one.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public List<Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }

	public void broadcastMessage(String message) {
		getOnlinePlayers().forEach(player -> player.sendMessage(message));
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getConstructor().newInstance();
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().split(" ", 3);
			switch (words[0]) {
				case "chat" -> server.chat(words[1], words[2]);
				case "op" -> server.players.get(words[1]).op = true;
				case "wait" -> server.scheduler.tasks.forEach(Runnable::run);
				case "stop" -> {
					plugin.onDisable();
					return;
				}
			}
		}
	}

	void chat(String name, String text) throws Exception {
		PlayerChatEvent event = new PlayerChatEvent(players.computeIfAbsent(name, Player::new), text);
		for (Method method : listener.getClass().getMethods()) {
			// Each annotated public method gets this event whatever its parameter type; Bukkit
			// matches handlers by event class.
			if (method.isAnnotationPresent(EventHandler.class)) {
				method.invoke(listener, event);
			}
		}
		if (!event.cancelled) {
			broadcastMessage("<" + name + "> " + text);
		}
	}
}
