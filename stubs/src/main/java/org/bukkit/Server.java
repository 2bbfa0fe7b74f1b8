// Stand-in for the Minecraft server: enables each plugin.yml's plugin, then reads input.
package org.bukkit;

import java.io.InputStream;
import java.net.URL;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface, this is a class whose own main loads plugins, reads
 * console lines and disables the plugins at end of input.
 */
public class Server {

	public final Map<String, Player> players = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		List<JavaPlugin> plugins = new ArrayList<>();
		for(URL file : Collections.list(Server.class.getClassLoader().getResources("plugin.yml"))) {
			try(InputStream in = file.openStream()) {
				Map<String, Map<String, ?>> yml = new Yaml().load(in);
				JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(yml.get("main"))).getConstructor().newInstance();
				plugins.add(plugin);
				yml.getOrDefault("commands", Map.of()).keySet().forEach(name -> server.commands.put(name, new Command(plugin)));
			}
		}
		plugins.forEach(JavaPlugin::onEnable);
		Scanner input = new Scanner(System.in);
		while(input.hasNextLine()) {
			String line = input.nextLine();
			String[] words = line.split(" ");
			Player player = server.players.get(words[0]);
			if(words[0].equals("join") && words.length > 1) {
				server.players.put(words[1], new Player(words[1], List.of(words).subList(2, words.length)));
			} else if(player != null) {
				player.chat(line.substring(words[0].length()).strip());
			} else if(line.startsWith("/")) {
				server.dispatchCommand(server.getConsoleSender(), line.substring(1));
			}
		}
		plugins.forEach(JavaPlugin::onDisable);
	}

	public CommandSender getConsoleSender() {
		return System.out::println;
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

}
