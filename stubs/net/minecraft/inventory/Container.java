// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return ItemStack.field_190927_a;
	}

	/**
	 * Moves the stack into slots start (inclusive) to end (exclusive), from the end when reverse:
	 * first onto matching stacks up to the slot and stack limits, then into the first empty slot.
	 * The stack shrinks by what moved; true when anything did.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int i = start; i < end && stack.func_77985_e() && !stack.func_190926_b(); i++) {
			Slot slot = field_75151_b.get(reverse ? end - 1 - i + start : i);
			ItemStack target = slot.func_75211_c();
			if (!target.func_190926_b() && target.func_77969_a(stack) && ItemStack.func_77970_a(stack, target)) {
				int limit = Math.min(slot.func_178170_b(target), stack.func_77976_d());
				int count = Math.min(stack.func_190916_E(), limit - target.func_190916_E());
				if (count > 0) {
					target.func_190917_f(count);
					stack.func_190918_g(count);
					slot.func_75218_e();
					moved = true;
				}
			}
		}
		for (int i = start; i < end && !stack.func_190926_b(); i++) {
			Slot slot = field_75151_b.get(reverse ? end - 1 - i + start : i);
			if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
				slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_178170_b(stack))));
				return true;
			}
		}
		return moved;
	}

	public void func_75134_a(EntityPlayer player) {
	}
}
