// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.common.config;

public class Property {
	private final String name;
	private String value;
	/** The type letter of the file format ('B' for boolean). */
	final char type;
	String defaultValue;
	String comment;
	boolean changed;

	Property(String name, String value, char type) {
		this.name = name;
		this.value = value;
		this.type = type;
		this.defaultValue = value;
	}

	public String getName() {
		return name;
	}

	public String getString() {
		return value;
	}

	/** The value, or the default when the value is no boolean. */
	public boolean getBoolean() {
		String v = "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value) ? value : defaultValue;
		return Boolean.parseBoolean(v);
	}

	public void set(String value) {
		this.value = value;
		changed = true;
	}

	public void set(boolean value) {
		set(Boolean.toString(value));
	}
}
