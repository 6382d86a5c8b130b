// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** The stand-in's unlocalized names are the registry paths. */
public class Items {
	public static final Item field_190931_a = item("air");
	public static final Item field_151124_az = item("boat");
	public static final Item field_185150_aH = item("spruce_boat");
	public static final Item field_185151_aI = item("birch_boat");
	public static final Item field_185152_aJ = item("jungle_boat");
	public static final Item field_185153_aK = item("acacia_boat");
	public static final Item field_185154_aL = item("dark_oak_boat");
	public static final Item field_151044_h = item("coal");
	public static final Item field_151129_at = item("lava_bucket");
	public static final Item field_151133_ar = item("bucket");
	public static final Item field_179564_cE = item("banner");
	public static final Item field_151058_ca = item("lead");
	public static final Item field_151034_e = item("apple");
	public static final Item field_151055_y = item("stick");

	private static Item item(String name) {
		// Minecraft's unlocalized names often differ, for example leash for the lead and
		// bucketLava for the lava bucket.
		return new Item().setRegistryName(new ResourceLocation("minecraft", name)).func_77655_b(name);
	}
}
