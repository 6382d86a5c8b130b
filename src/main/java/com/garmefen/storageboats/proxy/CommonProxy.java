/*
 * Sets up the mod in each loading phase on both sides, and the client proxy builds on preInit.
 * preInit creates the network channel in the static field and registers four client-bound
 * messages. It then sets up items, recipes and the boat entity. init registers the event handler
 * and the GUI handler, and postInit does nothing.
 */
package com.garmefen.storageboats.proxy;

import com.garmefen.storageboats.StorageBoatsMod;
import com.garmefen.storageboats.entity.EntityStorageBoat;
import com.garmefen.storageboats.event.StorageEventHandler;
import com.garmefen.storageboats.gui.StorageBoatGuiHandler;
import com.garmefen.storageboats.items.StorageItems;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class CommonProxy {
	/**
	 * It is static so senders elsewhere can reach the channel, and it stays null until preInit
	 * runs.
	 */
	public static SimpleNetworkWrapper simpleNetworkWrapper;

	public void preInit(FMLPreInitializationEvent event) {
		// The channel and its messages exist before anything can send.
		simpleNetworkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel(StorageBoatsMod.MODID);
		// Discriminators 0 to 3 must be unique on this channel, and Side.CLIENT makes each handler
		// run where the message is received.
		simpleNetworkWrapper.registerMessage(ChestInventoryToClient.Handler.class, ChestInventoryToClient.class, 0, Side.CLIENT);
		simpleNetworkWrapper.registerMessage(BannerToClient.Handler.class, BannerToClient.class, 1, Side.CLIENT);
		simpleNetworkWrapper.registerMessage(FurnaceInventoryToClient.Handler.class, FurnaceInventoryToClient.class, 2, Side.CLIENT);
		simpleNetworkWrapper.registerMessage(LeadToClient.Handler.class, LeadToClient.class, 3, Side.CLIENT);

		StorageItems.init();
		StorageItems.addCraftingRecipes();
		
		// Mod-local id 0, tracked within 40 blocks, sent every tick, with velocity updates off.
		EntityRegistry.registerModEntity(new ResourceLocation("storageboats:entityStorageBoat"), EntityStorageBoat.class, "entityStorageBoat", 0, StorageBoatsMod.instance, 40, 1, false);
	}
	
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new StorageEventHandler());
		NetworkRegistry.INSTANCE.registerGuiHandler(StorageBoatsMod.instance, new StorageBoatGuiHandler());
	}
	
	public void postInit(FMLPostInitializationEvent event) {
		
	}
}
