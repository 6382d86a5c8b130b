// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** A liquid whose level is its state's metadata. */
public class BlockLiquid extends Block {
	public BlockLiquid(Material material) {
		super(material);
	}

	/** The height of the liquid's surface in world coordinates. */
	public static float func_190972_g(IBlockState state, IBlockAccess world, BlockPos pos) {
		return pos.func_177956_o() + func_190973_f(state, world, pos);
	}

	/** A full block for a source under water, else 1 - the level's share. */
	public static float func_190973_f(IBlockState state, IBlockAccess world, BlockPos pos) {
		int level = state.func_177230_c().func_176201_c(state);
		return level == 0 && world.func_180495_p(pos.func_177984_a()).func_185904_a() == Material.field_151586_h ? 1.0F : 1.0F - func_149801_b(level);
	}

	public static float func_149801_b(int level) {
		return (level >= 8 ? 0 : level + 1) / 9.0F;
	}
}
