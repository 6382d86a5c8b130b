// Stand-in for Minecraft 1.12.2: a helper with no 1.12 counterpart, a block state as block + metadata.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class MetaBlockState implements IBlockState {
	public final Block block;
	public final int meta;

	public MetaBlockState(Block block, int meta) {
		this.block = block;
		this.meta = meta;
	}

	@Override
	public Block func_177230_c() {
		return block;
	}

	@Override
	public Material func_185904_a() {
		return block.field_149764_J;
	}
}
