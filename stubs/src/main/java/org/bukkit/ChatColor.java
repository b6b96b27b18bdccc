// Stand-in for Bukkit's ChatColor: the char before a code (0-9, a-f, k-o, r) becomes '§'.
package org.bukkit;

public final class ChatColor {

	public static String translateAlternateColorCodes(char code, String text) {
		return text.replaceAll("\\Q" + code + "\\E(?=[0-9a-fk-or])", "\u00a7");
	}
}
