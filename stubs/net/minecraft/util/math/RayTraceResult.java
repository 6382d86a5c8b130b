// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.util.math;

public class RayTraceResult {
	public enum Type {
		MISS, BLOCK, ENTITY
	}

	public Type field_72313_a;
	public Vec3d field_72307_f;
	private final BlockPos pos;

	public RayTraceResult(Type type, Vec3d hit, BlockPos pos) {
		field_72313_a = type;
		field_72307_f = hit;
		this.pos = pos;
	}

	public BlockPos func_178782_a() {
		return pos;
	}
}
