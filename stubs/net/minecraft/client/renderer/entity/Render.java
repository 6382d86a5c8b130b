// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected final RenderManager field_76990_c;
	protected float field_76989_e;

	protected Render(RenderManager renderManager) {
		field_76990_c = renderManager;
	}

	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
	}

	protected abstract ResourceLocation func_110775_a(T entity);

	/**
	 * Always binds and returns true, while 1.12 returns false without binding when the texture is
	 * null.
	 */
	protected boolean func_180548_c(T entity) {
		func_110776_a(func_110775_a(entity));
		return true;
	}

	public void func_110776_a(ResourceLocation texture) {
		field_76990_c.field_78724_e.func_110577_a(texture);
	}

	public boolean func_188295_H_() {
		return false;
	}

	public void func_188300_b(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
	}
}
