// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockHopper extends Block {
	public BlockHopper(Material material) {
		super(material);
	}
}
