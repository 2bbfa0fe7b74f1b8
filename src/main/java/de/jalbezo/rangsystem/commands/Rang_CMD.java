/*
 * Handles the rang command for players holding rangsystem.use. With no arguments it prints a help
 * list; otherwise the first argument, matched case-insensitively, picks a subcommand. set and add
 * edit PermissionsEx users and groups directly, while create and remove make the sender chat a pex
 * command. Unknown subcommands and argument counts matching no branch send nothing.
 */
package de.jalbezo.rangsystem.commands;

import de.jalbezo.rangsystem.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Rang_CMD implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Consoles and command blocks stop here, since the cast to Player and the chat-based
		// subcommands need a player.
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + "§cDu musst ein Spieler sein!");
			return true;
		}
		Player p = (Player) sender;
		
		//Rechte
		if(p.hasPermission("rangsystem.use") ) {
			
			//BefehlsAnzeige wenn /rang
			if(args.length == 0) {
				
				p.sendMessage(Main.prefix + "§a§m------------§8[§cRANGSYSTEM§8]§a§m-----------");
				p.sendMessage(Main.prefix + " ");
				p.sendMessage(Main.prefix + " §c/rang set <Spieler> <Gruppe> §8- §7Set einem Spieler die Gruppe");	
				p.sendMessage(Main.prefix + " §c/rang groups §8- §7Zeigt alle Gruppen");
				p.sendMessage(Main.prefix + " §c/rang add <Gruppe> <Permission> §8- §7Fügt Permissions einer Gruppe hinzu!");
				p.sendMessage(Main.prefix + " §c/rang create <Gruppe> §8- §7Erstellt Gruppen");
				p.sendMessage(Main.prefix + " §c/rang remove <Gruppe> §8- §7Entfernt Gruppen");
				p.sendMessage(Main.prefix + " ");
				p.sendMessage(Main.prefix + " §eRangSystem by ExampleAuthor");
				p.sendMessage(Main.prefix + " §cVersion: §e[§b1.1.Lite§]");
				p.sendMessage(Main.prefix + " ");
				p.sendMessage(Main.prefix + "§a§m------------§8[§cRANGSYSTEM§8]§a§m-----------");
				
			} //End BefehlsAnzeige
			
			//Set Command
			else if(args[0].equalsIgnoreCase("set")) {
				
				
				//ERROR
				if(args.length < 3) {
					
					p.sendMessage(Main.prefix + "§cERROR: /rang set <Spieler> <Gruppe>");
				
				}
				
				//Set
				if(args.length == 3) {
					
					// Looked up before the group change; getPlayer gives null when nobody by that
					// name is online.
					Player t = Bukkit.getPlayer(args[1]);
					
					// The user is fetched by the name string rather than from t, so the group is
					// recorded for offline players as well.
					PermissionsEx.getPermissionManager().getUser(args[1]).addGroup(args[2]);
					p.sendMessage(Main.prefix + "§cDu hast den Spieler §e" + args[1] + " §cdie Gruppe " + args[2] + " §cgegeben!");
					
					// Only online targets are kicked, and the kick reason names the new group.
					if(t != null) {
						
						t.kickPlayer("§cDu wurdest Gekickt! Grund: §aRang Update" + "\n" + "§bDu hast nun die Gruppe §e" + args[2]);
						
					}
				
				}

				
			} //End Set Command
			
			//Groups Command
			else if(args[0].equalsIgnoreCase("groups")) {
				
				p.sendMessage(Main.prefix + "§cAnzahl der Gruppen: §e" + PermissionsEx.getPermissionManager().getGroupList().size());
				p.sendMessage(Main.prefix + "§cAlle Gruppen: §e" + PermissionsEx.getPermissionManager().getGroupNames().toString());
				
				
			} //End Groups Command
			
			//Add Command
			else if(args[0].equalsIgnoreCase("add")) {
				
				//ERROR
				if(args.length == 2) {
					p.sendMessage(Main.prefix + "§cERROR: /rang add <Gruppe> <Permission>");

					
				}
				
				// Four or more arguments match neither error check and get no message.
				if(args.length == 1) {
					p.sendMessage(Main.prefix + "§cERROR: /rang add <Gruppe> <Permission>");

				}
				
				// Needs exactly three arguments (add, group, permission).
				if(args.length == 3) {
					
					// The node is added to the group named by args[1] exactly as typed, and the
					// confirmation follows unconditionally.
					PermissionsEx.getPermissionManager().getGroup(args[1]).addPermission(args[2]);
					p.sendMessage(Main.prefix + "§cDu hast der Gruppe §e" + args[1] + " §cDie Permission §e" + args[2] + " §chinzugefügt!");
				}
				
				
			} //End Add Command
			
			//Create Command
			else if(args[0].equalsIgnoreCase("create")) {
				
				//ERROR
				if(args.length == 1) {
					
					p.sendMessage(Main.prefix + "§cERROR: /rang create <Gruppe>");

				}
				
				if(args.length == 2) {
					
					// Chatting text that starts with a slash runs it as the sender's command, so
					// pex's own checks for p decide the outcome; the confirmation is sent either
					// way.
					p.chat("/pex group " + args[1] + " create");
					p.sendMessage(Main.prefix + "§cDu hast die Gruppe §e" + args[1] + " §cerstellt!");
				}
				
				
			} //End Create Command
			
			//Remove Command
			else if(args[0].equalsIgnoreCase("remove")) {
				
				//ERROR
				if(args.length == 1) {
					
					p.sendMessage(Main.prefix + "§cERROR: /rang remove <Gruppe>");
				}
				
				if(args.length == 2) {
					
					// Like create, deletion runs through pex as the sender, and the message does
					// not depend on its result.
					p.chat("/pex group " + args[1] + " delete");
					p.sendMessage(Main.prefix + "§cDie Gruppe §e" + args[1] + " §centfernt!");
				}
				
			} //End Remove Command
			
		} //End Rechte
		
		//Keine Rechte
		else {
			
			p.sendMessage(Main.nopermissions);
		}
		
		// Returning true in every path keeps Bukkit from echoing the command's usage text.
		return true;
		
	}

}
