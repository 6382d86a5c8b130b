/*
 * Builds the container for the furnace boat's screen. Slot index 0 is the boat's fuel slot,
 * followed by the player's 27 main slots and 9 hotbar slots. Shift-click depends on that order,
 * moving items between index 0 and indices 1 to the end.
 */
package com.garmefen.storageboats.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The furnace boat's fuel slot (slot 0) above the player's inventory and hotbar.
 */
public class ContainerFurnaceBoat extends Container {

	private final InventoryFurnaceBoat furnaceInventory;

	public ContainerFurnaceBoat(IInventory playerInventory, InventoryFurnaceBoat furnaceInventory) {
		this.furnaceInventory = furnaceInventory;
		// Only slot 0 of the boat inventory is exposed, at screen position 56, 53.
		this.func_75146_a(new Slot(furnaceInventory, 0, 56, 53));

		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				// Player slots 9 to 35 form the main grid; row 2, column 8 is slot 35 at 152, 120.
				this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
			}
		}
		for (int column = 0; column < 9; column++) {
			// Hotbar slots 0 to 8 sit 58 below the grid's top row.
			this.func_75146_a(new Slot(playerInventory, column, 8 + column * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return this.furnaceInventory.func_70300_a(player);
	}

	/**
	 * Shift-click: the fuel slot moves to the player's slots, a player slot to the fuel slot.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = this.field_75151_b.get(index);
		if (!slot.func_75216_d()) {
			return ItemStack.field_190927_a;
		}
		ItemStack stack = slot.func_75211_c();
		ItemStack moved = stack.func_77946_l();
		// From the fuel slot the stack merges into the player slots, filling from the end; any
		// player slot merges into slot 0 only.
		boolean merged = index == 0 ? this.func_75135_a(stack, 1, this.field_75151_b.size(), true) : this.func_75135_a(stack, 0, 1, false);
		if (!merged) {
			return ItemStack.field_190927_a;
		}
		if (stack.func_190926_b()) {
			// An emptied source slot is set to the empty stack; a partly moved one is only marked
			// changed.
			slot.func_75215_d(ItemStack.field_190927_a);
		} else {
			slot.func_75218_e();
		}
		return moved;
	}
}
