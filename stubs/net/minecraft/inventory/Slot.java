// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
	private final int index;
	public final IInventory field_75224_c;
	public int field_75222_d;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y) {
		field_75224_c = inventory;
		this.index = index;
		field_75223_e = x;
		field_75221_f = y;
	}

	public ItemStack func_75211_c() {
		return field_75224_c.func_70301_a(index);
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(index, stack);
		func_75218_e();
	}

	public void func_75218_e() {
		field_75224_c.func_70296_d();
	}

	public ItemStack func_75209_a(int count) {
		return field_75224_c.func_70298_a(index, count);
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	public int func_178170_b(ItemStack stack) {
		return field_75224_c.func_70297_j_();
	}
}
