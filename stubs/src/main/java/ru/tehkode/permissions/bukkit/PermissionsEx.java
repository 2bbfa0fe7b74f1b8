// Stand-in for the PermissionsEx plugin and its command "pex group <group> create|delete".
package ru.tehkode.permissions.bukkit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.PermissionManager;

public class PermissionsEx extends JavaPlugin {

	private static PermissionManager manager;

	public static PermissionManager getPermissionManager() {
		return manager;
	}

	public void onEnable() {
		manager = new PermissionManager();
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Unlike PermissionsEx, nothing is checked; any word but create deletes the group.
		if(args[2].equals("create")) {
			manager.getGroup(args[1]);
		} else {
			manager.removeGroup(args[1]);
		}
		return true;
	}

}
