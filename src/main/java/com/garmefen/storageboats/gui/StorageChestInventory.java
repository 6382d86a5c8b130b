/*
 * Stores a storage boat's chest contents and mirrors them to every client with
 * ChestInventoryToClient messages, sent only while the boat's world has field_72995_K false.
 * func_70296_d turns null or zero-count slots into the empty constant and resends each non-empty
 * slot with its type, id, slot, count and damage. Emptying a slot through func_70299_a sends a
 * type -1 message, and closing sends type -2. Saving and loading copy the array through a
 * NonNullList and ItemStackHelper.
 */
package com.garmefen.storageboats.gui;

import com.garmefen.storageboats.entity.EntityStorageBoat;
import com.garmefen.storageboats.proxy.ChestInventoryToClient;
import com.garmefen.storageboats.proxy.CommonProxy;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public class StorageChestInventory implements IInventory {
	
	String customName = "Storage Chest";
	
	/**
	 * Starts at 27 slots; setInventorySize swaps in a new array.
	 */
	private ItemStack[] inventory = new ItemStack[27];
	
	EntityStorageBoat storageBoat;
	
	public StorageChestInventory(EntityStorageBoat storageBoat) {
		this.storageBoat = storageBoat;
		// Fills the fresh null slots with the empty constant; all slots are empty, so no sync
		// messages go out here.
		this.func_70296_d();
	}
	
	@Override
	public String func_70005_c_() {
		return this.func_145818_k_() ? customName : "container.storageChestInventory";
	}

	@Override
	public boolean func_145818_k_() {
		return customName != null ? !customName.equals("") : false;
	}
	
    public ITextComponent func_145748_c_()
    {
        return this.func_145818_k_() ? new TextComponentString(this.func_70005_c_()) : new TextComponentTranslation(this.func_70005_c_());
    }

	@Override
	public int func_70302_i_()
    {
        return this.inventory.length;
    }

	@Override
    public ItemStack func_70301_a(int index)
    {
        if (index < 0)
        {
            return ItemStack.field_190927_a;
        }

        // An index past the end reads the last slot instead of failing: with 27 slots, index 30
        // returns slot 26.
        if (index >= this.func_70302_i_())
        {
            index = this.func_70302_i_() - 1;
        }

        return this.inventory[index];
    }

	@Override
    public ItemStack func_70298_a(int index, int count)
    {
        if (func_70301_a(index) != null && func_70301_a(index) != ItemStack.field_190927_a)
        {
            ItemStack itemstack;

            // Taking the whole stack clears the slot through func_70299_a so clients get the clear
            // message.
            if(this.func_70301_a(index).func_190916_E() <= count)
            {
                itemstack = this.func_70301_a(index);
                this.func_70299_a(index, ItemStack.field_190927_a);
                
                return itemstack;
            }
            else
            {
                // The split shrinks the stored stack in place, then func_70296_d resends every
                // non-empty slot: 20 stored and count 5 returns 5 and syncs 15.
                itemstack = this.func_70301_a(index).func_77979_a(count);
                this.func_70296_d();
                return itemstack;
            }
        }
        else
        {
            return ItemStack.field_190927_a;
        }
    }
	
	@Override
    public void func_70299_a(int index, ItemStack stack)
    {
		// stack must not be null; counts over 64 are cut down on the caller's own stack object.
		if(stack.func_190916_E() > this.func_70297_j_())
		{
			stack.func_190920_e(this.func_70297_j_());
		}
		
        this.inventory[index] = stack;
        this.func_70296_d();
        
        // func_70296_d only sends non-empty slots, so an emptied slot needs this separate type -1
        // message for clients to clear it.
        if (stack.func_190926_b() && this.storageBoat != null && !this.storageBoat.field_70170_p.field_72995_K)
        {
            CommonProxy.simpleNetworkWrapper.sendToAll(new ChestInventoryToClient(this.storageBoat.func_145782_y(), -1, 0, index, 1, 0));
        }
    }
	
    public int func_70297_j_()
    {
        return 64;
    }
	
	@Override
    public void func_70296_d()
    {
        
        for (int slot = 0; slot < this.func_70302_i_(); ++slot)
        {
            if(this.func_70301_a(slot) == null || this.func_70301_a(slot).func_190916_E() <= 0)
            {
                this.inventory[slot] = ItemStack.field_190927_a;
            }
            ItemStack stack = this.inventory[slot];
            
            //Sync inventory content with the client
            int itemType;
            int itemID;
            
            // Block items send type 1 with the block's id, anything else type 0 with the item id.
            if (stack.func_77973_b() instanceof ItemBlock)
            {
                itemType = 1;
                itemID = Block.func_149682_b(Block.func_149634_a(stack.func_77973_b()));
            }
            else
            {
                itemType = 0;
                itemID = Item.func_150891_b(stack.func_77973_b());
            }
            
            if (this.storageBoat != null && !this.storageBoat.field_70170_p.field_72995_K && !stack.equals(ItemStack.field_190927_a))
            {
                CommonProxy.simpleNetworkWrapper.sendToAll(new ChestInventoryToClient(this.storageBoat.func_145782_y(), itemType, itemID, slot, stack.func_190916_E(), stack.func_77952_i()));
            }
        }
    }
	
	@Override
	public void func_174889_b(EntityPlayer player)
    {
        // Opening only marks the player's own inventory as changed.
        player.field_71071_by.func_70296_d();
    }

	/**
	 * The player's container closed on the server: the lid closes there and on every client.
	 */
	@Override
	public void func_174886_c(EntityPlayer player) {
		if (this.storageBoat != null && !this.storageBoat.field_70170_p.field_72995_K)
		{
			this.storageBoat.closeChest();
			CommonProxy.simpleNetworkWrapper.sendToAll(new ChestInventoryToClient(this.storageBoat.func_145782_y(), -2, 0, 0, 0, 0));
		}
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
        for (int i = 0; i < this.func_70302_i_(); ++i)
        {
            // Writes slots directly, so no sync messages are sent for the clear.
            this.inventory[i] = ItemStack.field_190927_a;
        }

		
	}

	public void readFromNBT(NBTTagCompound compound)
    {
        // Loading writes the slots directly, without a sync message per slot.
        NonNullList<ItemStack> itemStacks = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(compound, itemStacks);
        itemStacks.toArray(this.inventory);
    }
	
	public NBTTagCompound writeToNBT(NBTTagCompound tagcompound)
    {
        // Writes a fresh list copy of every slot.
        return ItemStackHelper.func_191282_a(tagcompound, this.getInventoryList());
    }
	
	@Override
	public ItemStack func_70304_b(int index) {
        ItemStack stack = this.func_70301_a(index);
        this.func_70299_a(index, ItemStack.field_190927_a);
        return stack;	
	}
	
	public void setInventorySize(int size)
    {
        // The old contents are dropped; func_70296_d then fills the new null slots with the empty
        // constant.
        this.inventory = new ItemStack[size];
        this.func_70296_d();
    }

	@Override
    public boolean func_191420_l()
    {
        // True when every slot is empty.
        for (ItemStack stack : this.inventory)
        {
            // Relies on slots holding the empty constant rather than null, as func_70296_d
            // arranges.
            if (!stack.func_190926_b())
            {
                return false;
            }
        }
        return true;
    }
	
	public int getStacks()
	{
		int stacks = 0;
		for(int i = 0; i < this.func_70302_i_(); i++)
		{
			// Counts slots that are not the empty constant by reference.
			if(this.func_70301_a(i) != null && this.func_70301_a(i) != ItemStack.field_190927_a)
			{
				stacks++;
			}
		}
		return stacks;
	}
	
	 @Override
	    public boolean func_70300_a(EntityPlayer player)
	    {
	        return true;
	    }
	
	 public ItemStack[] getInventoryArray()
	 {
		 // Returns the backing array itself, so writes through it skip the sync messages.
		 return this.inventory;
	 }
	 
	 public NonNullList<ItemStack> getInventoryList()
	 {
		 NonNullList<ItemStack> itemStacks = NonNullList.func_191196_a();
		 
		 for(int i = 0; i < this.func_70302_i_(); i++)
		 {
			 itemStacks.add(this.inventory[i]);
		 }
		 
		 return itemStacks;
	 }
	 
	 /**
	  * Adds an item stack to the first available slot in the inventory with the same 
	  * item or is empty
	  * @param item
	  */
	 public void placeItemStack(ItemStack item)
	 {
		 // Merges the whole count into the first slot holding the same item, damage and tag with
		 // room for all of it. Otherwise it uses the first empty slot. If neither exists, nothing
		 // is stored. Whichever slot takes it, the clients are told.
		 for(int i = 0; i < this.func_70302_i_(); i++)
		 {
			 // Both tests run for each slot in order, so an empty slot before a matching one takes
			 // the stack. With 40 stored of a 64-stack item, adding 20 merges to 60, but adding 30
			 // would reach 70, so the loop moves on.
			 if(this.inventory[i].func_77969_a(item) && ItemStack.func_77970_a(this.inventory[i], item) && this.inventory[i].func_190916_E() + item.func_190916_E() <= item.func_77976_d())
			 {
				 this.inventory[i].func_190917_f(item.func_190916_E());
				 this.func_70296_d();
				 break;
			 }
			 if(this.inventory[i].func_190926_b())
			 {
				 this.func_70299_a(i, item);
				 break;
			 }
		 }
	 }

}
