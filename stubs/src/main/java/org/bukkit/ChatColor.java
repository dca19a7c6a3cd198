// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), AQUA('b'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}

	/**
	 * Keeps the case of the code letter, so &L gives §L, while Bukkit lowercases it to §l.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(altColorChar + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
