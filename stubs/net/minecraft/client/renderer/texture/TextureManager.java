// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** bindTexture: binds nothing in the stand-in. */
	public void func_110577_a(ResourceLocation texture) {
	}
}
