/*
 * Renders a storage boat in two passes. The main pass sets up the shared transform, then draws the
 * hull with the wood texture, then the cargo with a texture chosen from the chest type. A furnace
 * boat's wheels follow with the hull texture, and the banner comes last, each inside its own
 * matrix push and pop. The second pass is turned on by returning true from the multipass check. It
 * repeats the same transform and draws only the model's water mask.
 */
package com.garmefen.storageboats.entity.model;

import com.garmefen.storageboats.StorageBoatsMod;
import com.garmefen.storageboats.entity.EntityStorageBoat;

import net.minecraft.client.model.ModelBanner;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the hull of the boat's wood, its cargo, the wheels of a furnace boat and its banner, then
 * the model's water mask in a second pass as the boat renderer does.
 */
public class RenderStorageBoat extends Render<EntityStorageBoat> {

	private static final ResourceLocation CHEST = new ResourceLocation("textures/entity/chest/normal.png");
	private static final ResourceLocation ENDER_CHEST = new ResourceLocation("textures/entity/chest/ender.png");
	private static final ResourceLocation FURNACE = new ResourceLocation("storageboats:textures/entity/furnace.png");
	private static final ResourceLocation HOPPER = new ResourceLocation("storageboats:textures/entity/hopper.png");
	private static final ResourceLocation BANNER = new ResourceLocation("textures/entity/banner_base.png");

	protected ModelStorageBoat model = new ModelStorageBoat();
	private final ModelBanner bannerModel = new ModelBanner();

	public RenderStorageBoat(RenderManager renderManager) {
		super(renderManager);
		this.field_76989_e = 0.5F;
	}

	@Override
	public void func_76986_a(EntityStorageBoat entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.func_179094_E();
		// The second pass uses the same transform, so the water mask lines up with the hull.
		this.setupTransform(x, y, z, entityYaw);
		this.func_180548_c(entity);
		this.model.renderBoat(entity, partialTicks, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);

		ResourceLocation cargo = this.getCargoTexture(entity);
		if (cargo != null) {
			GlStateManager.func_179094_E();
			this.func_110776_a(cargo);
			this.model.renderChest(entity, partialTicks, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
			GlStateManager.func_179121_F();
		}
		// The wheels are wooden: they take the hull's texture.
		if (entity.isFurnaceBoat()) {
			GlStateManager.func_179094_E();
			this.func_180548_c(entity);
			this.model.renderWheels(entity, partialTicks, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
			GlStateManager.func_179121_F();
		}
		if (entity.getBanner() != null && StorageBoatsMod.banners) {
			this.renderBanner(entity);
		}
		// Closes the outer matrix before the base renderer runs.
		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	private void setupTransform(double x, double y, double z, float entityYaw) {
		// Raises the model 0.375, turns it by 180 minus the yaw about the vertical axis, and
		// mirrors x and y.
		GlStateManager.func_179109_b((float) x, (float) y + 0.375F, (float) z);
		GlStateManager.func_179114_b(180.0F - entityYaw, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
	}

	// No texture means no cargo; other mods' chest types are drawn as a plain chest.
	private ResourceLocation getCargoTexture(EntityStorageBoat entity) {
		String chestType = entity.getChestType();
		if ("noChest".equals(chestType)) {
			return null;
		} else if ("minecraft_enderchest".equals(chestType)) {
			return ENDER_CHEST;
		} else if (entity.isFurnaceBoat()) {
			return FURNACE;
		} else if ("hopper".equals(chestType)) {
			return HOPPER;
		} else if (chestType.startsWith("shulker")) {
			// The colour suffix goes straight into the vanilla shulker texture name: 'shulkerred'
			// gives shulker_red.png.
			return new ResourceLocation("textures/entity/shulker/shulker_" + chestType.substring("shulker".length()) + ".png");
		}
		return CHEST;
	}

	// Positions 0, 1 and 2 stand at the stern, the middle and the bow, in the banner's colour.
	private void renderBanner(EntityStorageBoat entity) {
		GlStateManager.func_179094_E();
		// Position 1 stays centred; 0 and 2 move half a block each way, so position 2 gives x 0.5.
		GlStateManager.func_179109_b((entity.getBannerPos() - 1) * 0.5F, -1.0F, 0.0F);
		GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
		// Tints the plain base texture with the dye colour from the banner's metadata; only the
		// base is drawn, with no patterns.
		float[] colour = EnumDyeColor.func_176766_a(entity.getBanner().func_77952_i()).func_193349_f();
		GlStateManager.func_179131_c(colour[0], colour[1], colour[2], 1.0F);
		this.func_110776_a(BANNER);
		this.bannerModel.func_178687_a();
		// Resets the tint to white so later draws are not coloured.
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179121_F();
	}

	@Override
	protected ResourceLocation func_110775_a(EntityStorageBoat entity) {
		return new ResourceLocation("textures/entity/boat/boat_" + entity.func_184453_r().func_184980_a() + ".png");
	}

	@Override
	public boolean func_188295_H_() {
		// Enables the second pass, func_188300_b.
		return true;
	}

	@Override
	public void func_188300_b(EntityStorageBoat entity, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.func_179094_E();
		this.setupTransform(x, y, z, entityYaw);
		this.func_180548_c(entity);
		this.model.func_187054_b(entity, partialTicks, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
		GlStateManager.func_179121_F();
	}
}
