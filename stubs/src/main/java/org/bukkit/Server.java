// Stand-in for the Bukkit server: loads the plugin in plugin.yml, reads console lines.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final CommandSender console = System.out::println;
	private final PluginManager pluginManager = new PluginManager();

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, Object>> commands = (Map) yml.getOrDefault("commands", new HashMap<>());
		Server server = Bukkit.server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.setDataFolder(new File("plugins", (String) yml.get("name")));
		plugin.onEnable();
		Map<String, CommandSender> senders = new HashMap<>();
		senders.put("", server.console);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
			String[] w = (line.startsWith("/") ? " " + line : line).split(" ");
			String label = w.length > 1 && w[1].startsWith("/") ? w[1].substring(1) : "";
			Map<String, Object> command = commands.get(label);
			CommandSender sender = senders.get(w[0]);
			if (w[0].equals("join") && w.length > 1) {
				// The words after the name become the player's permissions; Bukkit has no such
				// console command.
				Player player = new Player(w[1], Arrays.asList(w).subList(2, w.length));
				senders.put(w[1], player);
				server.pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (sender == null || command == null) {
				System.out.println("Unknown command: " + line);
			} else if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(w, 2, w.length))) {
				sender.sendMessage(command.getOrDefault("usage", "/<command>").toString().replace("<command>", label));
			}
		}
		plugin.onDisable();
	}
}
