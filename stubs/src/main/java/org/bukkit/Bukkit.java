// Stand-in for Bukkit's entry point: hands each call to the running server.
package org.bukkit;

import java.util.List;

import org.bukkit.command.*;
import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Server getScheduler() {
		return server;
	}

	public static List<Player> getOnlinePlayers() {
		return server.players;
	}

	public static ConsoleCommandSender getConsoleSender() {
		return server.getConsoleSender();
	}

	public static boolean dispatchCommand(CommandSender sender, String line) {
		return server.dispatchCommand(sender, line);
	}
}
