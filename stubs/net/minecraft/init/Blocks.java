// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockHopper;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockShulkerBox;
import net.minecraft.block.material.Material;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

/** Every block but air gets an ItemBlock of the same registry name; unlocalized names are the registry paths. */
public class Blocks {
	public static final Block field_150350_a = block("air", new Block(Material.field_151579_a));
	public static final Block field_150348_b = block("stone", new Block(Material.field_151576_e));
	public static final BlockLiquid field_150358_i = block("flowing_water", new BlockLiquid(Material.field_151586_h));
	public static final BlockLiquid field_150355_j = block("water", new BlockLiquid(Material.field_151586_h));
	public static final Block field_150486_ae = block("chest", new Block(Material.field_151575_d));
	public static final Block field_150460_al = block("furnace", new Block(Material.field_151576_e));
	public static final Block field_150477_bB = block("ender_chest", new Block(Material.field_151576_e));
	public static final BlockFence field_180407_aO = block("fence", new BlockFence(Material.field_151575_d));
	public static final BlockHopper field_150438_bZ = block("hopper", new BlockHopper(Material.field_151573_f));
	public static final Block field_190977_dl = shulkerBox(EnumDyeColor.WHITE);
	public static final Block field_190978_dm = shulkerBox(EnumDyeColor.ORANGE);
	public static final Block field_190979_dn = shulkerBox(EnumDyeColor.MAGENTA);
	public static final Block field_190980_do = shulkerBox(EnumDyeColor.LIGHT_BLUE);
	public static final Block field_190981_dp = shulkerBox(EnumDyeColor.YELLOW);
	public static final Block field_190982_dq = shulkerBox(EnumDyeColor.LIME);
	public static final Block field_190983_dr = shulkerBox(EnumDyeColor.PINK);
	public static final Block field_190984_ds = shulkerBox(EnumDyeColor.GRAY);
	public static final Block field_190985_dt = shulkerBox(EnumDyeColor.SILVER);
	public static final Block field_190986_du = shulkerBox(EnumDyeColor.CYAN);
	public static final Block field_190987_dv = shulkerBox(EnumDyeColor.PURPLE);
	public static final Block field_190988_dw = shulkerBox(EnumDyeColor.BLUE);
	public static final Block field_190989_dx = shulkerBox(EnumDyeColor.BROWN);
	public static final Block field_190990_dy = shulkerBox(EnumDyeColor.GREEN);
	public static final Block field_190991_dz = shulkerBox(EnumDyeColor.RED);
	public static final Block field_190975_dA = shulkerBox(EnumDyeColor.BLACK);

	private static Block shulkerBox(EnumDyeColor color) {
		return block(color.func_176610_l() + "_shulker_box", new BlockShulkerBox(color));
	}

	private static <T extends Block> T block(String name, T block) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		block.setRegistryName(id);
		// Minecraft's unlocalized names differ for some blocks, such as enderChest for the ender
		// chest; here each is the registry path.
		block.func_149663_c(name);
		if (block.field_149764_J != Material.field_151579_a) {
			new ItemBlock(block).setRegistryName(id);
		}
		return block;
	}
}
