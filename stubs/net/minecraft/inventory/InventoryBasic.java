// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryBasic implements IInventory {
	private final String title;
	private final boolean customName;
	/** Stand-in: the slots, shared with the stand-in's subclasses. */
	protected final NonNullList<ItemStack> items;

	public InventoryBasic(String title, boolean customName, int slots) {
		this.title = title;
		this.customName = customName;
		items = NonNullList.func_191197_a(slots, ItemStack.field_190927_a);
	}

	@Override
	public String func_70005_c_() {
		return title;
	}

	@Override
	public boolean func_145818_k_() {
		return customName;
	}

	@Override
	public ITextComponent func_145748_c_() {
		return customName ? new TextComponentString(title) : new TextComponentTranslation(title);
	}

	@Override
	public int func_70302_i_() {
		return items.size();
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : items) {
			if (!stack.func_190926_b()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// An index outside the slots throws here; Minecraft returns the empty stack.
		return items.get(index);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack taken = items.get(index).func_77979_a(count);
		if (!taken.func_190926_b()) {
			func_70296_d();
		}
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		return items.set(index, ItemStack.field_190927_a);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		items.set(index, stack);
		func_70296_d();
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70296_d() {
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		items.clear();
	}
}
