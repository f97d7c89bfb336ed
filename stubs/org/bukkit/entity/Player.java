// Stand-in for a Bukkit player.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public class Player {
	String name;
	public boolean op;

	public Player(String name) {
		this.name = name;
	}

	public String getName() { return name; }
	public boolean isOp() { return op; }
	public void sendMessage(String message) {
		// Printed with a name prefix; Bukkit delivers it to the player's client.
		System.out.println("[" + name + "] " + message);
	}

	public void kickPlayer(String message) {
		Bukkit.getServer().players.remove(name);
		System.out.println(name + " was kicked: " + message);
	}
}
