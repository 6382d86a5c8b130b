package com.garmefen.storageboats.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The boat inventory's columns x rows grid above the player's inventory and hotbar, laid out for
 * a xSize x ySize panel. Slots 0 to columns*rows-1 are the boat's.
 */
public class ContainerStorageChest extends Container {

	private final StorageChestInventory inventory;
	private final int boatSlots;

	public ContainerStorageChest(InventoryPlayer playerInv, StorageChestInventory inventory, String type, int columns, int rows, int xSize, int ySize) {
		this.inventory = inventory;
		this.boatSlots = columns * rows;
		inventory.func_174889_b(playerInv.field_70458_d);

		int left = (xSize - columns * 18) / 2 + 1;
		for (int row = 0; row < rows; row++) {
			for (int column = 0; column < columns; column++) {
				this.func_75146_a(new Slot(inventory, column + row * columns, left + column * 18, 18 + row * 18));
			}
		}

		// With a 166 high panel the player's inventory starts at y 84 and the hotbar at y 142.
		left = (xSize - 9 * 18) / 2 + 1;
		int top = ySize - 82;
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				this.func_75146_a(new Slot(playerInv, column + row * 9 + 9, left + column * 18, top + row * 18));
			}
		}
		for (int column = 0; column < 9; column++) {
			this.func_75146_a(new Slot(playerInv, column, left + column * 18, top + 58));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return this.inventory.func_70300_a(player);
	}

	@Override
	public void func_75134_a(EntityPlayer player) {
		super.func_75134_a(player);
		this.inventory.func_174886_c(player);
	}

	/**
	 * Shift-click: a boat slot moves to the player's slots, a player slot to the boat's.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = this.field_75151_b.get(index);
		if (!slot.func_75216_d()) {
			return ItemStack.field_190927_a;
		}
		ItemStack stack = slot.func_75211_c();
		ItemStack moved = stack.func_77946_l();
		boolean merged = index < this.boatSlots ? this.func_75135_a(stack, this.boatSlots, this.field_75151_b.size(), true) : this.func_75135_a(stack, 0, this.boatSlots, false);
		if (!merged) {
			return ItemStack.field_190927_a;
		}
		// decrStackSize empties the boat's slot and tells the clients.
		if (stack.func_190926_b()) {
			slot.func_75209_a(moved.func_190916_E());
		} else {
			slot.func_75218_e();
		}
		return moved;
	}
}
