/*
 * Answers the nsl command: any sender gets an info line, and senders holding nsl.reload also get a
 * usage hint and, with the argument reload, a config reload.
 */
package me.alrelio.noswearlite;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class CmdReload implements CommandExecutor {

	private Plugin plugin = NoSwearLite.getPlugin(NoSwearLite.class);

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!sender.hasPermission("nsl.reload")) {
			sender.sendMessage("§3This server is running §bNo-Swear Lite v2.3 §3by §bDevAlpha");
		}else {			
			sender.sendMessage("§3This server is running §bNo-Swear Lite v2.3 §3by §bDevAlpha");
			sender.sendMessage("§3You can use /nsl reload to Reload the Plugin!");
			if(args.length > 0 && args[0].equalsIgnoreCase("reload") && sender.hasPermission("nsl.reload")) {
				sender.sendMessage("§aThe plugin has been reloaded!");
				// Reads config.yml from disk first, so the save that follows writes back what was
				// just read.
				plugin.reloadConfig();
				plugin.saveConfig();
			}
		}
		return true;
	}

}
