/*
 * Bukkit plugin entry point that logs start and stop messages to the console and binds the rang
 * command to Rang_CMD; the static strings are shared with that class.
 */
package de.jalbezo.rangsystem;

import de.jalbezo.rangsystem.commands.Rang_CMD;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	
	//Prefix
	public static String prefix = "§8| §a✯  §8| §aRangSystem §8| ";
	/**
	 * Built from prefix once, at class initialization, so later changes to prefix do not reach it.
	 */
	public static String nopermissions = prefix + "§cDazu hast du keine Berechtigung";
	public static String start = prefix + "§aRangSystem ist Online!";
	public static String stop = prefix + "§cRangSystem ist Offline!";
	
	//Enable

	public void onEnable() {
		getServer().getConsoleSender().sendMessage(start);
		registerCommands();
		
	}
	
	public void onDisable() {
		
		getServer().getConsoleSender().sendMessage(stop);
		
	}
	
	//Commands
	
	public void registerCommands() {
		
		//rang Command
		getCommand("rang").setExecutor(new Rang_CMD());
		
		}

}
