// Stand-in for Bukkit's FileConfiguration: a YAML file's values over bundled defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final File file;
	private final Map<String, Object> defaults;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file, InputStream defaults) {
		this.file = file;
		this.defaults = new Yaml().load(defaults);
		try {
			if (file.exists()) {
				values.putAll(new Yaml().load(Files.readString(file.toPath())));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Object get(String key) {
		return values.getOrDefault(key, defaults.get(key));
	}

	public boolean getBoolean(String key) {
		return Boolean.TRUE.equals(get(key));
	}

	public String getString(String key) {
		// Casts instead of converting, so a non-string value throws here, unlike Bukkit, which
		// returns its toString().
		return (String) get(key);
	}

	public List<String> getStringList(String key) {
		return (List<String>) get(key);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
	}

	public void save() {
		Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		saved.putAll(values);
		file.getParentFile().mkdirs();
		try {
			Files.writeString(file.toPath(), new Yaml().dump(saved));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
