// Stand-in for Bukkit's Plugin.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Declares only three of Bukkit's Plugin methods.
 */
public interface Plugin {

	FileConfiguration getConfig();

	void reloadConfig();

	void saveConfig();
}
