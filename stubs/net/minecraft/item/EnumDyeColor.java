// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.item;

import java.util.Locale;

/** Metadata is the ordinal, dye damage 15 - metadata; the stand-in's own plain RGB values. */
public enum EnumDyeColor {
	WHITE(0xFFFFFF), ORANGE(0xFF8000), MAGENTA(0xFF00FF), LIGHT_BLUE(0x80C0FF), YELLOW(0xFFFF00), LIME(0x80FF00),
	PINK(0xFFA0C0), GRAY(0x808080), SILVER(0xC0C0C0), CYAN(0x00FFFF), PURPLE(0x8000FF), BLUE(0x0000FF),
	BROWN(0x804000), GREEN(0x008000), RED(0xFF0000), BLACK(0x000000);

	private final int rgb;

	EnumDyeColor(int rgb) {
		this.rgb = rgb;
	}

	public String func_176610_l() {
		return name().toLowerCase(Locale.ROOT);
	}

	public static EnumDyeColor func_176766_a(int damage) {
		return values()[15 - damage];
	}

	/** Red, green and blue, each 0..1. */
	public float[] func_193349_f() {
		return new float[] {(rgb >> 16) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F};
	}
}
