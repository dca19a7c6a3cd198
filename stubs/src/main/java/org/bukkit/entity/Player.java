// Stand-in for Bukkit's Player: prints what reaches the player.
package org.bukkit.entity;

import java.util.Collection;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Collection<String> permissions;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public void show(String line) {
		System.out.println("[" + name + "] " + line);
	}

	@Override
	public void sendMessage(String message) {
		show(message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Location getLocation() {
		return new Location();
	}

	/**
	 * Prints the sound name and ignores location, volume and pitch, where Bukkit plays the sound
	 * to the player.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		show("sound " + sound);
	}
}
