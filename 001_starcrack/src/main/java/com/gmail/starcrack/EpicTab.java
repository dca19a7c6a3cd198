/*
 * Shows a configurable header and footer in each joining player's tab list. On enable it saves the
 * default config, fetches ProtocolLib's protocol manager and registers itself as a listener. On
 * each join it builds a player-list header/footer packet from the "header" and "footer" config
 * strings, translates & colour codes, and sends it to that player only.
 */
package com.gmail.starcrack;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.PacketContainer;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class EpicTab extends JavaPlugin implements Listener {

    /**
     * Null until onEnable assigns it; onPlayerJoin dereferences it without a check.
     */
    private ProtocolManager protocolManager;

    @Override
    public void onDisable() {
    	Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "+=========================+");
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "| EpicTab (1.0 is Disable)|");
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED   + "|-------------------------|");
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA  + "|      By Blueberry       |");
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "+=========================+");
    }



    @Override
    public void onEnable() {
    	saveDefaultConfig();
        // Must be set before any join event is handled, or onPlayerJoin fails on a null manager.
        protocolManager = ProtocolLibrary.getProtocolManager();
        Bukkit.getPluginManager().registerEvents(this, this);
        Bukkit.getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "+=========================+");
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "| EpicTab (1.0 is Enable) |");
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED   + "|-------------------------|");
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.AQUA  + "|      By Blueberry       |");
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.YELLOW + "+=========================+");
        getServer().getPluginManager().registerEvents(this, this);
    }
    
    public void onEnable1() {
    	saveDefaultConfig();
        protocolManager = ProtocolLibrary.getProtocolManager();
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        // This packet type holds two chat components: index 0 is the header and index 1 is the
        // footer.
        PacketContainer pc = protocolManager.createPacket(PacketType.Play.Server.PLAYER_LIST_HEADER_FOOTER);

        // A missing key falls back to an empty string, which yields an empty header or footer
        // rather than an error.
        pc.getChatComponents()
                .write(0, WrappedChatComponent.fromText(fixColors(getConfig().getString("header", ""))))
                .write(1, WrappedChatComponent.fromText(fixColors(getConfig().getString("footer", ""))));

        // A failed send is only printed, so the join goes on with no tab text for that player.
        try {
            protocolManager.sendServerPacket(e.getPlayer(), pc);
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    /**
     * Turns & codes into section-sign codes, so "&aHi" becomes green "Hi".
     */
    private String fixColors(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
