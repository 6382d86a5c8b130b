// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;

public class BlockShulkerBox extends Block {
	private final EnumDyeColor color;

	public BlockShulkerBox(EnumDyeColor color) {
		super(Material.field_151576_e);
		this.color = color;
	}

	public EnumDyeColor func_190956_e() {
		return color;
	}

	public static Block func_190952_a(EnumDyeColor color) {
		return new Block[] {Blocks.field_190977_dl, Blocks.field_190978_dm, Blocks.field_190979_dn, Blocks.field_190980_do,
				Blocks.field_190981_dp, Blocks.field_190982_dq, Blocks.field_190983_dr, Blocks.field_190984_ds,
				Blocks.field_190985_dt, Blocks.field_190986_du, Blocks.field_190987_dv, Blocks.field_190988_dw,
				Blocks.field_190989_dx, Blocks.field_190990_dy, Blocks.field_190991_dz, Blocks.field_190975_dA}[color.ordinal()];
	}
}
