// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.MetaBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.registries.IForgeRegistryEntry;

/** Numeric ids are the order blocks are made in. */
public class Block extends IForgeRegistryEntry.Impl<Block> {
	private static final List<Block> BLOCKS = new ArrayList<Block>();

	public final Material field_149764_J;
	private final IBlockState[] states = new IBlockState[16];
	private String unlocalizedName;

	public Block(Material material) {
		field_149764_J = material;
		BLOCKS.add(this);
	}

	public static int func_149682_b(Block block) {
		return BLOCKS.indexOf(block);
	}

	public static Block func_149729_e(int id) {
		return BLOCKS.get(id);
	}

	public static Block func_149634_a(Item item) {
		return item instanceof ItemBlock ? ((ItemBlock) item).func_179223_d() : Blocks.field_150350_a;
	}

	public IBlockState func_176223_P() {
		return func_176203_a(0);
	}

	/** One state per metadata 0-15, made on first use. */
	public IBlockState func_176203_a(int meta) {
		// Each metadata gets its own state here; Minecraft's Block maps every metadata to the
		// default state unless a subclass overrides it.
		if (states[meta] == null) {
			states[meta] = new MetaBlockState(this, meta);
		}
		return states[meta];
	}

	public int func_176201_c(IBlockState state) {
		return ((MetaBlockState) state).meta;
	}

	public Block func_149663_c(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + unlocalizedName;
	}
}
