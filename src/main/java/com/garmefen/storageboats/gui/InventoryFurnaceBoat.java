/*
 * Holds a single fuel slot in memory for the furnace boat screen, with the empty-stack constant
 * standing for an empty slot instead of null. Reads, splits, removals and writes go straight to
 * the array; the field, open, close and change hooks return fixed values or do nothing.
 */
package com.garmefen.storageboats.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryFurnaceBoat implements IInventory{
	
	/**
	 * Sized by calling func_70302_i_ during field initialisation, which only works because that
	 * method returns a constant.
	 */
	private ItemStack[] inventory = new ItemStack[this.func_70302_i_()];
	
	// For inventory name
	String customName;
	
	public InventoryFurnaceBoat() {
		// Slot 0 starts as the empty constant so emptiness checks and splits do not meet null.
		this.inventory[0] = ItemStack.field_190927_a;
	}

	@Override
	public String func_70005_c_() {
		return "container.FurnaceBoat";
	}

	@Override
	public boolean func_145818_k_() {
		return customName != null ? !customName.equals("") : false;
	}

	@Override
    public ITextComponent func_145748_c_()
    {
        return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_());
    }
	
	@Override
	public int func_70302_i_() {
		// 0 = Fuel slot
		return 1;
	}

	@Override
    public boolean func_191420_l()
    {
        // Emptiness is reference equality with the empty constant, which is why the removal paths
        // store that constant back.
        return this.inventory[0] == ItemStack.field_190927_a;
    }
	
	@Override
	public ItemStack func_70301_a(int index) {
		if (index >= 0 && index < this.func_70302_i_())
        {
            return this.inventory[index];
        }
        else
        {
            return ItemStack.field_190927_a;
        }
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack itemstack;

        // There is no range check here, so index must be 0. Asking for at least the whole stack
        // hands it over and empties the slot; otherwise the stack is split, e.g. 10 in the slot
        // and count 4 returns 4 and leaves 6.
        if(this.inventory[index].func_190916_E() <= count)
        {
            itemstack = this.inventory[index];
            this.inventory[index] = ItemStack.field_190927_a;
            return itemstack;
        }
        else
        {
            itemstack = this.inventory[index].func_77979_a(count);

            if (this.inventory[index].func_190916_E() == 0)
            {
                this.inventory[index] = ItemStack.field_190927_a;
            }

            return itemstack;
        }
	}
	
	@Override
	public ItemStack func_70304_b(int index)
    {
        if (index >= 0 && index < this.func_70302_i_())
        {
            ItemStack stack = this.inventory[index];
            this.inventory[index] = ItemStack.field_190927_a;
            return stack;
        }
        else
        {
            return ItemStack.field_190927_a;
        }
    }

	@Override
	public void func_70299_a(int index, ItemStack stack) {
        // A null stack is ignored and the old entry stays; there is no range check on index.
        if (stack == null)
        {
            return;
        }
        
        this.inventory[index] = stack;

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
		for(int slot = 0; slot < this.func_70302_i_(); ++slot)
        {
            this.func_70299_a(slot, ItemStack.field_190927_a);
        }
		
	}

}
