// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.client.gui;

public class Gui {
	/** drawTexturedModalRect: draws nothing in the stand-in. */
	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
	}
}
