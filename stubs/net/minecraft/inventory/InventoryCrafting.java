// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.inventory;

/** A width x height crafting grid (built on the stand-in's InventoryBasic). */
public class InventoryCrafting extends InventoryBasic {
	private final int width;
	private final int height;

	public InventoryCrafting(Container container, int width, int height) {
		super("container.crafting", false, width * height);
		this.width = width;
		this.height = height;
	}

	public int func_174922_i() {
		return width;
	}

	public int func_174923_h() {
		return height;
	}
}
