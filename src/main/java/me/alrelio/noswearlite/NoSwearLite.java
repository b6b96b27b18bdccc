/*
 * Serves as the plugin entry point. On enable it prints a banner, fills missing config keys from
 * the bundled defaults and saves them, then wires up the nsl command and the chat listener; on
 * disable it prints a matching banner.
 */
package me.alrelio.noswearlite;

import org.bukkit.plugin.java.JavaPlugin;

public final class NoSwearLite extends JavaPlugin {

    public void onEnable(){
        System.out.println("|------------------------------|");
        System.out.println("| NO-SWEAR LITE - ENABLED      |");
        System.out.println("|                              |");
        System.out.println("| Author: DevAlpha             |");
        System.out.println("| Version: 2.3                 |");
        System.out.println("|------------------------------|");

        getConfig().options().copyDefaults(true);
        saveConfig();
        // getCommand returns null if plugin.yml declares no nsl command, which would make this
        // line throw.
        getCommand("nsl").setExecutor(new CmdReload());
        getServer().getPluginManager().registerEvents(new NoSwear(),this);
    }
    public void onDisable() {
        System.out.println("|------------------------------|");
        System.out.println("| NO-SWEAR LITE - DISABLED     |");
        System.out.println("|                              |");
        System.out.println("| Author: DevAlpha             |");
        System.out.println("| Version: 2.3                 |");
        System.out.println("|------------------------------|");
    }
}
