// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager {
	public TextureManager field_78724_e;

	public RenderManager(TextureManager textureManager) {
		field_78724_e = textureManager;
	}
}
