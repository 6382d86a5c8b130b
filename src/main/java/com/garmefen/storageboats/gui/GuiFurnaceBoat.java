/*
 * Lays out the furnace boat screen for a ContainerFurnaceBoat that pairs the player's inventory
 * with the boat's fuel inventory. It binds the furnace boat texture, then places a title, an
 * Inventory label and, whenever StorageEventHandler reports a current boat, that boat's fuel over
 * its starting fuel, all relative to a 176 by 166 panel.
 */
package com.garmefen.storageboats.gui;

import com.garmefen.storageboats.event.StorageEventHandler;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class GuiFurnaceBoat extends GuiContainer {
	
	ResourceLocation textures;
	
	public GuiFurnaceBoat(IInventory playerInventory, InventoryFurnaceBoat furnaceInventory) {
		super(new ContainerFurnaceBoat(playerInventory, furnaceInventory));
		textures = new ResourceLocation("storageboats:textures/gui/furnaceboat.png");
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Each edge is half of the outer dimension minus half the panel size; with field_146294_l
		// at 400 the left edge is 200 - 88 = 112.
		this.field_147003_i = (this.field_146294_l / 2) - (this.field_146999_f / 2);
		this.field_147009_r = (this.field_146295_m / 2) - (this.field_147000_g / 2);
		
		this.field_146297_k.func_110434_K().func_110577_a(textures);
		this.func_73729_b(field_147003_i, field_147009_r - 2, 0, 0, 256, 256);
		this.field_146289_q.func_78276_b(
				"Furnace Boat",
				field_147003_i + 10,
				field_147009_r + 5,
				0x404040
				);
		if(StorageEventHandler.getEntityStorageBoat() != null) {
			String s = "Fuel: " + StorageEventHandler.getEntityStorageBoat().getFuel() + "/" + StorageEventHandler.getEntityStorageBoat().getStartFuel();
			this.field_146289_q.func_78276_b(
					s,
					field_147003_i + field_146999_f / 4 + 18 + (s.length() / 8),
					field_147009_r + field_147000_g / 2 - 25,
					0x404040
					);			
		}
		this.field_146289_q.func_78276_b(
				"Inventory",
				field_147003_i + 10,
				field_147009_r + field_147000_g / 2 - 12,
				0x404040
				);
	}

}
