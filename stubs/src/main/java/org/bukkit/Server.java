// Stand-in for a Bukkit server and its scheduler (tasks run at once): enables the plug-in that plugin.yml names and reads console lines.
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final List<Player> players = new ArrayList<>();
	public final Map<String, Command> commands = new HashMap<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();

	public static void main(String[] args) throws Exception {
		Server server = start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.run(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		JavaPlugin.getPlugin(JavaPlugin.class).onDisable();
	}

	public static Server start() throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			server.commands.put((String) name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		plugin.onEnable();
		return server;
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" ");
		if (words[0].equals("join")) {
			players.add(new Player(words[1], new HashSet<>(Arrays.asList(words).subList(2, words.length))));
			return;
		}
		for (Player player : players) {
			if (line.startsWith(player.getName() + ": ")) {
				String text = line.substring(player.getName().length() + 2);
				if (text.startsWith("/")) {
					dispatchCommand(player, text.substring(1));
				} else {
					AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, text);
					pluginManager.callEvent(event);
					for (Player online : players) {
						online.sendMessage("<" + player.getName() + "> " + event.getMessage());
					}
				}
				return;
			}
		}
		dispatchCommand(console, line);
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		console.sendMessage(sender.getName() + " issued server command: /" + line);
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Runs the task at once on the calling thread, unlike Bukkit's scheduler, which queues it for
	 * the next server tick and returns a task handle.
	 */
	public void runTask(Plugin plugin, Runnable task) {
		task.run();
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
