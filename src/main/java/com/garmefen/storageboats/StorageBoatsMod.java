/*
 * Forge entry point for the mod. On pre-init it keeps the mod logger, passes the config directory
 * path to ConfigurationHandler and then calls the proxy. Init and post-init only forward to the
 * proxy, and post-init logs once loading finishes.
 */
package com.garmefen.storageboats;

import com.garmefen.storageboats.event.ConfigurationHandler;
import com.garmefen.storageboats.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = StorageBoatsMod.MODID, name = StorageBoatsMod.NAME, version = StorageBoatsMod.VERSION, guiFactory = StorageBoatsMod.GUI_FACTORY, acceptedMinecraftVersions = "[1.12.2]")
public class StorageBoatsMod {

	public static final String MODID = "storageboats";
	public static final String NAME = "Storage Boats"; 
	public static final String VERSION = "3.1";
	public static final String GUI_FACTORY = "com.garmefen.storageboats.gui.GuiFactory";
	
	/**
	 * Forge fills this with ClientProxy on the client and CommonProxy on the server, so each
	 * lifecycle call runs that side's version.
	 */
	@SidedProxy(clientSide = "com.garmefen.storageboats.proxy.ClientProxy",
				serverSide = "com.garmefen.storageboats.proxy.CommonProxy")
	public static CommonProxy proxy;
	
	@Mod.Instance(MODID)
	public static StorageBoatsMod instance;
	
	public static Logger logger;
	
	//Config options
	public static boolean dropStorageBoat;
	public static boolean banners;
	
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		// logger is set here first because postInit uses it, and the config is loaded before
		// proxy.preInit runs.
		logger = e.getModLog();
		
		String configDir = e.getModConfigurationDirectory().toString();
	    ConfigurationHandler.init(configDir);
		
		proxy.preInit(e);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		
		proxy.init(e);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e) {

		proxy.postInit(e);
		logger.info("Mod loaded!");
	}
}
