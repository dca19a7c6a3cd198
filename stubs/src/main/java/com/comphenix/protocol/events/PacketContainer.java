// Stand-in for ProtocolLib's PacketContainer.
package com.comphenix.protocol.events;

import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.WrappedChatComponent;

public class PacketContainer {
	/**
	 * A plain map with no packet behind it, unlike ProtocolLib, whose modifier reaches the fields
	 * of a real packet object.
	 */
	private final StructureModifier<WrappedChatComponent> chatComponents = new StructureModifier<>();

	public StructureModifier<WrappedChatComponent> getChatComponents() {
		return chatComponents;
	}
}
