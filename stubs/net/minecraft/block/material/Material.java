// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, false);
	public static final Material field_151586_h = new Material(true, false);
	public static final Material field_151576_e = new Material(false, true);
	public static final Material field_151575_d = new Material(false, true);
	public static final Material field_151573_f = new Material(false, true);

	private final boolean liquid;
	private final boolean solid;

	/**
	 * Takes the liquid and solid flags directly; Minecraft's constructor takes a map colour
	 * instead.
	 */
	public Material(boolean liquid, boolean solid) {
		this.liquid = liquid;
		this.solid = solid;
	}

	public boolean func_76224_d() {
		return liquid;
	}

	public boolean func_76220_a() {
		return solid;
	}
}
