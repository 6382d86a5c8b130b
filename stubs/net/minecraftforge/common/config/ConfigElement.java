// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

/** An element for a category (with one child per property) or for one property. */
public class ConfigElement implements IConfigElement {
	private final ConfigCategory category;
	private final Property prop;
	private Object pending;

	public ConfigElement(ConfigCategory category) {
		this.category = category;
		this.prop = null;
	}

	private ConfigElement(Property prop) {
		this.category = null;
		this.prop = prop;
	}

	public List<IConfigElement> getChildElements() {
		List<IConfigElement> children = new ArrayList<>();
		for (Property p : category.properties.values()) {
			children.add(new ConfigElement(p));
		}
		return children;
	}

	@Override
	public String getName() {
		return prop != null ? prop.getName() : category.getName();
	}

	/** The property's stored value (a Boolean for a boolean property). */
	@Override
	public Object get() {
		return prop.type == 'B' ? (Object) prop.getBoolean() : prop.getString();
	}

	/** Keeps the value as pending, as a GUI entry does until Done. */
	@Override
	public void set(Object value) {
		pending = value;
	}

	/** Stand-in: stores the pending value into the property (what Forge's Done button does). */
	public void commit() {
		if (pending != null) {
			prop.set(String.valueOf(pending));
			pending = null;
		}
	}
}
