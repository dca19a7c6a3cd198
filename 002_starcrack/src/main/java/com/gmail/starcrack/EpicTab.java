/*
 * Sends each joining player a tab-list header and footer through ProtocolLib, built from the
 * config keys Title and Subtitle with '&' color codes translated. The protocol manager is fetched
 * in onEnable, so join handling depends on the plugin having been enabled first. The /etab command
 * lets players with etab.use see help, reload the config or view version info. Since the tab text
 * is only sent at join, a reload reaches online players only after they reconnect.
 */
package com.gmail.starcrack;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class EpicTab extends JavaPlugin implements Listener{
	public String nombre1;
	public ChatColor nombre;
	private ProtocolManager protocolManager;
	@Override
	public void onDisable() {
		getServer().getConsoleSender().sendMessage(ChatColor.YELLOW+"+=========================+");
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN+"| EpicTab (2.0 is Disable)|");
		getServer().getConsoleSender().sendMessage(ChatColor.RED+"|-------------------------|");
		getServer().getConsoleSender().sendMessage(ChatColor.AQUA+"|      By Bluefinch       |");
		getServer().getConsoleSender().sendMessage(ChatColor.YELLOW+"+=========================+");
	}
	@Override
	public void onEnable() {
        saveDefaultConfig();
        // Must be assigned before any join event arrives, since onPlayerJoin dereferences it.
        protocolManager = ProtocolLibrary.getProtocolManager();
        Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		getServer().getConsoleSender().sendMessage(ChatColor.YELLOW+"+=========================+");
		getServer().getConsoleSender().sendMessage(ChatColor.GREEN+"| EpicTab (2.0 is Enable) |");
		getServer().getConsoleSender().sendMessage(ChatColor.RED+"|-------------------------|");
		getServer().getConsoleSender().sendMessage(ChatColor.AQUA+"|      By Bluefinch       |");
		getServer().getConsoleSender().sendMessage(ChatColor.YELLOW+"+=========================+");
		getServer().getPluginManager().registerEvents(this, this);
	}

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        PacketContainer pc = protocolManager.createPacket(PacketType.Play.Server.PLAYER_LIST_HEADER_FOOTER);
        // Slot 0 of the chat components is the header and slot 1 the footer; the "" defaults mean
        // a missing key yields an empty line.
        pc.getChatComponents()
                .write(0, WrappedChatComponent.fromText(fixColors(getConfig().getString("Title", ""))))
                .write(1, WrappedChatComponent.fromText(fixColors(getConfig().getString("Subtitle", ""))));
        // A failed send is only printed, so the join itself still goes through.
        try {
            protocolManager.sendServerPacket(e.getPlayer(), pc);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
	
	/**
	 * Returns true only for the help, reload and info paths; a non-player sender gets a console
	 * message instead.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	    if(sender instanceof Player){
			Player p = (Player)sender;
			if(cmd.getName().equalsIgnoreCase("etab")){
				if(p.hasPermission("etab.use")){
					if(args.length == 0){
						//help
						p.playSound(p.getLocation(), Sound.IRONGOLEM_DEATH, 1, 1);
						p.sendMessage(ChatColor.AQUA+"=================================");
						p.sendMessage(ChatColor.RED+"EpicTab - by Bluefinch (Version 2.0)");
						p.sendMessage(ChatColor.RED+"/etab - Help command.");
						p.sendMessage(ChatColor.RED+"/etab reload - reload tab plugin.");
						p.sendMessage(ChatColor.RED+"/etab info - Info for plugin.");
						p.sendMessage(ChatColor.AQUA+"=================================");
						return true;
					}else if(args.length == 1){
						if(args[0].equalsIgnoreCase("reload")){
							// Rereads the config file, but headers already sent to online players
							// stay as they were.
							reloadConfig();
							p.sendMessage(ChatColor.GREEN+"EpicTab> Plugin reload!, Please reconnect for update tab");
							return true;
						}else if(args[0].equalsIgnoreCase("info")){
							p.sendMessage(ChatColor.GREEN+"EpicTab> version: 2.0 // by: Bluefinch");
							return true;
						}else{
							// ErrorCommand is sent as stored, without '&' translation, unlike
							// NoPermission below.
							p.sendMessage(getConfig().getString("ErrorCommand"));
						}
					}else{
						p.sendMessage(getConfig().getString("ErrorCommand"));
					}
				}else{
					// Goes through Format so a missing NoPermission key stays null instead of
					// reaching the color translation.
					p.sendMessage(Format(getConfig().getString("NoPermission")));
				}
			}
		}else{
			sender.sendMessage(ChatColor.GREEN+"EpicTab> sorry no work in console :(");
		}
		// Errors and refusals return false, so Bukkit also shows the command's usage text.
		return false;
	}
    /**
     * Replaces '&' before a valid color or format code with the section sign, for example "&aHi"
     * becomes "§aHi".
     */
    private String fixColors(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
	private String Format(String string) {
		return string == null ? null : fixColors(string);
	}
}
