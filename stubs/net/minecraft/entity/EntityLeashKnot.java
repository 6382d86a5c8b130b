// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A lead's knot on a fence (1.12's EntityHanging layer is left out). */
public class EntityLeashKnot extends Entity {
	private final BlockPos fence;

	public EntityLeashKnot(World world, BlockPos fence) {
		super(world);
		this.fence = fence;
		func_70105_a(0.375F, 0.5F);
		func_70107_b(fence.func_177958_n() + 0.5D, fence.func_177956_o() + 0.5D, fence.func_177952_p() + 0.5D);
	}

	/** The live knot on that fence, or null. */
	public static EntityLeashKnot func_174863_b(World world, BlockPos pos) {
		for (EntityLeashKnot knot : world.func_72872_a(EntityLeashKnot.class, new AxisAlignedBB(pos).func_186662_g(1.0D))) {
			if (knot.fence.equals(pos)) {
				return knot;
			}
		}
		return null;
	}

	public static EntityLeashKnot func_174862_a(World world, BlockPos pos) {
		EntityLeashKnot knot = new EntityLeashKnot(world, pos);
		world.func_72838_d(knot);
		return knot;
	}

	public BlockPos func_174857_n() {
		return fence;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
	}
}
