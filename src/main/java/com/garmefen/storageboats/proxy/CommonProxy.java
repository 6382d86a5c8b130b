package com.garmefen.storageboats.proxy;

import com.garmefen.storageboats.StorageBoatsMod;
import com.garmefen.storageboats.event.StorageEventHandler;
import com.garmefen.storageboats.gui.StorageGuiHandler;
import com.garmefen.storageboats.items.StorageItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class CommonProxy {
	public void preInit(FMLPreInitializationEvent event) {
		StorageItems.init();
		// Recipes come after init so they can refer to the items it creates.
		StorageItems.addCraftingRecipes();
	}
	
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new StorageEventHandler());
		// The mod instance ties this handler's GUI ids to this mod.
		NetworkRegistry.INSTANCE.registerGuiHandler(StorageBoatsMod.instance, new StorageGuiHandler());
	}
	
	public void postInit(FMLPostInitializationEvent event) {
		
	}
}
