/*
 * Filters chat by checking each incoming message against the bad-words list from config. On a
 * match, staff with nsl.notify are alerted, the word is masked with ***, the sender may be warned,
 * and if swearing-punish is set a console command is run. Config is read fresh on every message,
 * so a reload takes effect at once without re-registering the listener.
 */
package me.alrelio.noswearlite;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

public class NoSwear implements Listener {
	
	private Plugin plugin = NoSwearLite.getPlugin(NoSwearLite.class);
		
	@EventHandler
	public void onPlayerChatEvent(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		// Captured before any masking, so staff alerts show the message exactly as typed.
		String messaggio = e.getMessage();
		
		// When bypass-permission-enabled is false, everyone is filtered.
		if(plugin.getConfig().getBoolean("bypass-permission-enabled")) {
			// With the bypass setting on, holders of nsl.bypass skip all filtering.
			if(!p.hasPermission("nsl.bypass")) {
		
				List<String> bad_words = plugin.getConfig().getStringList("bad-words");
				
				for(int i = 0; i<bad_words.size(); i++) {
					// Matching lowercases the message but not the list entry, so only lowercase
					// entries can match; the test runs on the current message, which earlier
					// iterations may already have masked.
					if(e.getMessage().toLowerCase().contains(bad_words.get(i))) {
						if(plugin.getConfig().getBoolean("swearing-punish")) {
							for(Player staff : Bukkit.getOnlinePlayers()) {
								if(staff.hasPermission("nsl.notify")) {
									String messn = plugin.getConfig().getString("alert-format");
									staff.sendMessage(ChatColor.translateAlternateColorCodes('&', messn.replaceAll("%player%", p.getName()).replace("%message%", messaggio)));
								}
							}
							// The entry acts as a regular expression for replaceAll, and the whole
							// message comes out lowercased. For bad-words [darn, heck] and "Darn
							// HECK", the first pass gives "*** heck" and the second "*** ***",
							// with alerts and warnings sent once per pass.
							e.setMessage(e.getMessage().toLowerCase().replaceAll(bad_words.get(i), "***"));
							if(plugin.getConfig().getBoolean("player-message")){
								String mess = plugin.getConfig().getString("message");
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', mess));
							}
							String cons = plugin.getConfig().getString("punish-command");
							ConsoleCommandSender console = Bukkit.getConsoleSender();
							// This handler may run off the main server thread, so the console
							// command is scheduled onto it; one command is queued per matching
							// entry.
							Bukkit.getScheduler().runTask(plugin, () -> Bukkit.dispatchCommand(console, cons));
						}else {
							for(Player staff : Bukkit.getOnlinePlayers()) {
								if(staff.hasPermission("nsl.notify")) {
									String messn = plugin.getConfig().getString("alert-format");
									staff.sendMessage(ChatColor.translateAlternateColorCodes('&', messn.replaceAll("%player%", p.getName()).replace("%message%", messaggio)));
								}
							}
							e.setMessage(e.getMessage().toLowerCase().replaceAll(bad_words.get(i), "***"));
							if(plugin.getConfig().getBoolean("player-message")){
								String mess = plugin.getConfig().getString("message");
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', mess));
							}
						}
					}
				}
			}
		}else {
			
			// Same per-entry steps as the permission-gated branch above.
			List<String> bad_words = plugin.getConfig().getStringList("bad-words");
			
			for(int i = 0; i<bad_words.size(); i++) {
				if(e.getMessage().toLowerCase().contains(bad_words.get(i))) {
					if(plugin.getConfig().getBoolean("swearing-punish")) {
						// Read once per match and captured by the task scheduled below.
						String cons = plugin.getConfig().getString("punish-command");
						for(Player staff : Bukkit.getOnlinePlayers()) {
							if(staff.hasPermission("nsl.notify")) {
								String messn = plugin.getConfig().getString("alert-format");
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', messn.replaceAll("%player%", p.getName()).replace("%message%", messaggio)));
							}
						}
						e.setMessage(e.getMessage().toLowerCase().replaceAll(bad_words.get(i), "***"));
						if(plugin.getConfig().getBoolean("player-message")){
							String mess = plugin.getConfig().getString("message");
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', mess));
						}
						Bukkit.getScheduler().runTask(plugin, () -> Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), cons));
					}else {
						for(Player staff : Bukkit.getOnlinePlayers()) {
							if(staff.hasPermission("nsl.notify")) {
								String messn = plugin.getConfig().getString("alert-format");
								staff.sendMessage(ChatColor.translateAlternateColorCodes('&', messn.replaceAll("%player%", p.getName()).replace("%message%", messaggio)));
							}
						}
						e.setMessage(e.getMessage().toLowerCase().replaceAll(bad_words.get(i), "***"));
						if(plugin.getConfig().getBoolean("player-message")){
							String mess = plugin.getConfig().getString("message");
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', mess));
						}
					}
				}
			}
		}
	}
}
