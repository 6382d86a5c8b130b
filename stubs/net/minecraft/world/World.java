// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

/** A world of entities and set block states; every unset position is air. */
public class World implements IBlockAccess {
	public final boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public boolean func_72838_d(Entity entity) {
		entity.field_70170_p = this;
		field_72996_f.add(entity);
		return true;
	}

	public Entity func_73045_a(int id) {
		for (Entity entity : field_72996_f) {
			if (entity.func_145782_y() == id) {
				return entity;
			}
		}
		return null;
	}

	public List<Entity> func_72910_y() {
		return field_72996_f;
	}

	/** Live entities of that class whose box intersects the given one. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_72872_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<T>();
		for (Entity entity : field_72996_f) {
			if (!entity.field_70128_L && type.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box)) {
				found.add((T) entity);
			}
		}
		return found;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = func_72872_a(Entity.class, box);
		found.remove(except);
		return found;
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	/**
	 * Always stores the state and returns true; the real class returns false outside build height
	 * or for an unchanged state, and also updates light and neighbours.
	 */
	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		blocks.put(new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), state);
		return true;
	}

	/** Steps along the ray (1/1000 block) to the first non-air block, liquids only when stopOnLiquid. */
	public RayTraceResult func_72901_a(Vec3d from, Vec3d to, boolean stopOnLiquid) {
		double dx = to.field_72450_a - from.field_72450_a, dy = to.field_72448_b - from.field_72448_b, dz = to.field_72449_c - from.field_72449_c;
		int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 1000) + 1;
		for (int i = 0; i <= steps; i++) {
			Vec3d hit = from.func_72441_c(dx * i / steps, dy * i / steps, dz * i / steps);
			BlockPos pos = new BlockPos(hit.field_72450_a, hit.field_72448_b, hit.field_72449_c);
			Material material = func_180495_p(pos).func_185904_a();
			// Any non-air block counts as a full cube here, unlike the real class, which tests
			// each block's own shape.
			if (material != Material.field_151579_a && (stopOnLiquid || !material.func_76224_d())) {
				return new RayTraceResult(RayTraceResult.Type.BLOCK, hit, pos);
			}
		}
		return null;
	}

	/** Full-cube boxes of the solid blocks that intersect the box. */
	public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box) {
		// The real class also adds the boxes of other entities and the world border.
		List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
		for (Map.Entry<BlockPos, IBlockState> block : blocks.entrySet()) {
			AxisAlignedBB cube = new AxisAlignedBB(block.getKey());
			if (block.getValue().func_185904_a().func_76220_a() && cube.func_72326_a(box)) {
				boxes.add(cube);
			}
		}
		return boxes;
	}
}
