/*
 * Builds the server-side container and the client-side screen for a storage boat. The boat is
 * found through the static boatId, which EntityStorageBoat.openInventory sets just before opening.
 * The x, y and z arguments are ignored. An id that names no storage boat, or a GUI id other than 0
 * or 1, returns null, so nothing opens.
 */
package com.garmefen.storageboats.gui;

import com.garmefen.storageboats.entity.EntityStorageBoat;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * GUI id 0 is the furnace boat's screen, id 1 the storage chest screen, both for the boat whose
 * entity id is in boatId.
 */
public class StorageBoatGuiHandler implements IGuiHandler {

	/**
	 * One value shared by every player and world, holding the last boat opened.
	 */
	public static int boatId;

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		EntityStorageBoat storageBoat = getBoat(world);
		if (storageBoat != null && ID == 0) {
			return new ContainerFurnaceBoat(player.field_71071_by, storageBoat.furnaceBoatInventory);
		} else if (storageBoat != null && ID == 1) {
			// Always a 9 by 3 grid laid out on a 176 by 166 panel.
			return new ContainerStorageChest(player.field_71071_by, storageBoat.getInventory(), "IronChest", 9, 3, 176, 166);
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		EntityStorageBoat storageBoat = getBoat(world);
		if (storageBoat != null && ID == 0) {
			return new GuiFurnaceBoat(player.field_71071_by, storageBoat.furnaceBoatInventory);
		} else if (storageBoat != null && ID == 1) {
			return new GuiStorageChest(player.field_71071_by, storageBoat.getInventory());
		}
		return null;
	}

	private static EntityStorageBoat getBoat(World world) {
		// An unknown id gives null, and the instanceof check then returns null too.
		Entity entity = world.func_73045_a(boatId);
		return entity instanceof EntityStorageBoat ? (EntityStorageBoat) entity : null;
	}
}
