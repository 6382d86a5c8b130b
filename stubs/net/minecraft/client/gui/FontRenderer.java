// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Keeps the strings it is asked to draw; a width is 6 per character. */
public class FontRenderer {
	/** Stand-in field: every string drawn, in order. */
	public final List<String> drawn = new ArrayList<String>();

	public int func_78276_b(String text, int x, int y, int color) {
		return func_175065_a(text, x, y, color, false);
	}

	public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
		drawn.add(text);
		return text.length() * 6;
	}
}
