// Stand-in for ProtocolLib's ProtocolManager: shows the tab list to the player.
package com.comphenix.protocol;

import com.comphenix.protocol.events.PacketContainer;
import org.bukkit.entity.Player;

public class ProtocolManager {
	public PacketContainer createPacket(PacketType type) {
		return new PacketContainer();
	}

	public void sendServerPacket(Player player, PacketContainer packet) {
		player.show("tab header: " + packet.getChatComponents().get(0));
		player.show("tab footer: " + packet.getChatComponents().get(1));
	}
}
