// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	public String getString(String path) {
		return getString(path, null);
	}

	public String getString(String path, String def) {
		// Looks up the whole path as one top-level key, so a dotted path does not reach nested
		// sections as it does in Bukkit.
		Object value = values.get(path);
		return value == null ? def : value.toString();
	}
}
