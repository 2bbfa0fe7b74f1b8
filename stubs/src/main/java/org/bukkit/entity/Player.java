// Stand-in for a Bukkit player: online from "join" until kicked; its messages are printed behind its name.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void kickPlayer(String message) {
		sendMessage(message);
		Bukkit.getServer().players.remove(name);
	}

	public void chat(String message) {
		if(message.startsWith("/")) {
			Bukkit.getServer().dispatchCommand(this, message.substring(1));
		}
	}

}
