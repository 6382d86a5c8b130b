/*
 * Loads the mod on the client, builds the renderer registered for EntityStorageBoat through its
 * factory, and draws boats frame by frame against it. The renderer and its model are one static
 * instance shared by all tests, so the model's part angles carry over between draws and between
 * tests; the checks compare against values read earlier or against a resting angle reached after
 * many frames.
 */
package com.garmefen.storageboats.entity.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garmefen.storageboats.entity.EntityStorageBoat;

import example.ForgeLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The renderer the client registers for the boat entity.
 */
public class RenderStorageBoatTest {

	@ClassRule
	public static TemporaryFolder gameDir = new TemporaryFolder();

	private static RenderStorageBoat render;

	@BeforeClass
	public static void load() {
		ForgeLoader.load(Side.CLIENT, gameDir.getRoot());
		RenderManager manager = new RenderManager(Minecraft.func_71410_x().func_110434_K());
		// The cast throws ClassCastException if the registered factory builds some other renderer.
		render = (RenderStorageBoat) RenderingRegistry.getRenderFactories().get(EntityStorageBoat.class).createRenderFor(manager);
	}

	private static EntityStorageBoat boat(String chestType) {
		// The boat is built against the client world that Minecraft holds but is never added to
		// it.
		EntityStorageBoat boat = new EntityStorageBoat(Minecraft.func_71410_x().field_71441_e, 0.0D, 64.0D, 0.0D);
		boat.setChestType(chestType);
		return boat;
	}

	/**
	 * Each frame calls both render methods with the boat's own yaw and a partial tick of 0.
	 */
	private static void draw(EntityStorageBoat boat, int frames) {
		for (int i = 0; i < frames; i++) {
			render.func_76986_a(boat, 0.0D, 0.0D, 0.0D, boat.field_70177_z, 0.0F);
			render.func_188300_b(boat, 0.0D, 0.0D, 0.0D, boat.field_70177_z, 0.0F);
		}
	}

	@Test
	public void drawsABoatOfEachCargoKind() {
		assertTrue(render.func_188295_H_());
		// Seven chest types, each with a banner of metadata 3 at position 1; one frame each only
		// has to finish without throwing.
		for (String chestType : new String[] { "minecraft", "minecraft_enderchest", "furnace", "hopper", "shulkerlight_blue", "ironchest_gold_chest", "noChest" }) {
			EntityStorageBoat boat = boat(chestType);
			boat.setBanner(new ItemStack(Items.field_179564_cE, 1, 3), 1);
			draw(boat, 1);
		}
	}

	@Test
	public void theLidOfAnOpenedChestBoatOpensAndCloses() {
		EntityStorageBoat boat = boat("minecraft");
		// Opened by setting the field directly; five frames move the lid's x rotation below zero.
		boat.chestOpened = true;
		draw(boat, 5);
		assertTrue(render.model.chestBoxes[0].field_78795_f < 0.0F);
		boat.closeChest();
		// After closeChest, 100 frames bring the angle back to exactly 0 and the boat reports
		// itself closed.
		draw(boat, 100);
		assertEquals(0.0F, render.model.chestBoxes[0].field_78795_f, 0.0F);
		assertFalse(boat.chestOpened());
	}

	@Test
	public void aFurnaceBoatsWheelsTurnWithItsMotion() {
		EntityStorageBoat boat = boat("furnace");
		// Wheel offsets read from the model: wheel 1 at y 4, wheel 2 at y 22, wheel 3 at z −13.
		assertEquals(4.0F, render.model.wheels[1].field_78797_d, 0.0F);
		assertEquals(22.0F, render.model.wheels[2].field_78797_d, 0.0F);
		assertEquals(-13.0F, render.model.wheels[3].field_78798_e, 0.0F);
		// Positive z motion turns wheel 0's y angle above the value read before drawing.
		boat.field_70179_y = 0.2D;
		float before = render.model.wheels[0].field_78796_g;
		draw(boat, 1);
		assertTrue(render.model.wheels[0].field_78796_g > before);
		// Two frames at −0.2 bring the angle below that same starting value, so the turn follows
		// the sign of the motion.
		boat.field_70179_y = -0.2D;
		draw(boat, 2);
		assertTrue(render.model.wheels[0].field_78796_g < before);
	}
}
