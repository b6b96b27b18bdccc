// Stand-in for Bukkit's console sender, named CONSOLE, which holds every permission.
package org.bukkit.command;

import java.util.Set;

public class ConsoleCommandSender extends CommandSender {

	public ConsoleCommandSender() {
		super("CONSOLE", Set.of());
	}

	@Override
	public boolean hasPermission(String permission) {
		return true;
	}
}
