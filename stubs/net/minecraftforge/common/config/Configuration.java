// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/** Reads and writes Forge's config text format, as far as single-line properties go. */
public class Configuration {
	public static final String CATEGORY_GENERAL = "general";

	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		// A missing file is only remembered here, while Forge's constructor creates the empty file
		// and its parent folders at once; this stub writes nothing until save.
		if (file.exists()) {
			load();
		}
	}

	private void load() {
		try {
			ConfigCategory category = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				if (line.endsWith("{")) {
					category = getCategory(unquote(line.substring(0, line.length() - 1).trim()));
				} else if (line.equals("}")) {
					category = null;
				} else if (category != null && line.length() > 2 && line.charAt(1) == ':') {
					String rest = line.substring(2);
					int eq = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('=');
					String name = unquote(rest.substring(0, eq));
					category.properties.put(name, new Property(name, rest.substring(eq + 1), line.charAt(0)));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ConfigCategory getCategory(String name) {
		return categories.computeIfAbsent(name, ConfigCategory::new);
	}

	/** Adds the property with its default when missing (the config is then changed). */
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		ConfigCategory cat = getCategory(category);
		Property prop = cat.properties.get(name);
		if (prop == null) {
			prop = new Property(name, Boolean.toString(defaultValue), 'B');
			cat.properties.put(name, prop);
			changed = true;
		}
		prop.defaultValue = Boolean.toString(defaultValue);
		prop.comment = comment + " [default: " + defaultValue + "]";
		return prop.getBoolean();
	}

	public boolean hasChanged() {
		if (changed) {
			return true;
		}
		for (ConfigCategory category : categories.values()) {
			for (Property prop : category.properties.values()) {
				if (prop.changed) {
					return true;
				}
			}
		}
		return false;
	}

	public void save() {
		StringBuilder out = new StringBuilder("# Configuration file\n\n");
		for (ConfigCategory category : categories.values()) {
			out.append(quote(category.getName())).append(" {\n");
			String sep = "";
			for (Property prop : category.properties.values()) {
				out.append(sep);
				if (prop.comment != null) {
					out.append("    # ").append(prop.comment).append('\n');
				}
				out.append("    ").append(prop.type).append(':').append(quote(prop.getName())).append('=').append(prop.getString()).append('\n');
				prop.changed = false;
				sep = "\n";
			}
			out.append("}\n\n\n");
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		changed = false;
	}

	private static String quote(String name) {
		return name.matches("[A-Za-z0-9._-]+") ? name : "\"" + name + "\"";
	}

	private static String unquote(String name) {
		return name.startsWith("\"") ? name.substring(1, name.length() - 1) : name;
	}

	@Override
	public String toString() {
		return file.getAbsolutePath();
	}
}
