// Stand-in for a Bukkit plugin command: its plugin runs it until setExecutor names another executor.
package org.bukkit.command;

public class Command {

	private CommandExecutor executor;

	public Command(CommandExecutor executor) {
		this.executor = executor;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}

}
