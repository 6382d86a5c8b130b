// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory {
	private final String name;
	final Map<String, Property> properties = new LinkedHashMap<>();

	ConfigCategory(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
