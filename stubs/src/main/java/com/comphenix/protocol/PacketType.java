// Stand-in for ProtocolLib's PacketType.
package com.comphenix.protocol;

public class PacketType {
	public static class Play {
		public static class Server {
			/**
			 * Here the constant carries no packet identity, unlike ProtocolLib, where a PacketType
			 * holds its protocol, sender and packet ID.
			 */
			public static final PacketType PLAYER_LIST_HEADER_FOOTER = new PacketType();
		}
	}
}
