// Stand-in for Bukkit's console sender, named CONSOLE.
package org.bukkit.command;

import java.util.Set;

public class ConsoleCommandSender extends CommandSender {

	public ConsoleCommandSender() {
		super("CONSOLE", Set.of());
	}
}
