// Stand-in for ProtocolLib's WrappedChatComponent.
package com.comphenix.protocol.wrappers;

public class WrappedChatComponent {
	private final String text;

	private WrappedChatComponent(String text) {
		this.text = text;
	}

	/**
	 * Keeps the text as given, while ProtocolLib builds a chat component from it.
	 */
	public static WrappedChatComponent fromText(String text) {
		return new WrappedChatComponent(text);
	}

	@Override
	public String toString() {
		return text;
	}
}
