// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.command.CommandSender;

/**
 * This is a class here, while Bukkit's Player is an interface.
 */
public class Player extends CommandSender {

	public Player(String name, Set<String> permissions) {
		super(name, permissions);
	}
}
