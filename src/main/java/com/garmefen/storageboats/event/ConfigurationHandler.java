/*
 * Reads two boolean options from a Forge configuration file named storageboats.cfg in the given
 * directory. Each value goes into its own static field and into the matching field on
 * StorageBoatsMod, and the file is saved only when reading changed it. init creates the
 * Configuration once; loadConfiguration needs that object in place and can be rerun to refresh the
 * values.
 */
package com.garmefen.storageboats.event;

import com.garmefen.storageboats.StorageBoatsMod;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ConfigurationHandler {
	
	public static Configuration configuration;
	
	public static boolean dropStorageBoat, banners;
	
	public static void init(String configDir) {
		
		if(configuration == null) {
			File path = new File(configDir + "/" + "storageboats" + ".cfg");
			configuration = new Configuration(path);
			loadConfiguration();
		}
		
	}
	
	public static void loadConfiguration() {
		dropStorageBoat = configuration.getBoolean("Drop storage boat item:", Configuration.CATEGORY_GENERAL, true, "Drop a storage boat item (true) or a chest and a boat (false) when you break a storage boat.");
		StorageBoatsMod.dropStorageBoat = dropStorageBoat;
		banners = configuration.getBoolean("Banners on boats:", Configuration.CATEGORY_GENERAL, true, "You can set this to false if you don't want to be able to place banners on boats in the mod.");
		StorageBoatsMod.banners = banners;
		
		if(configuration.hasChanged()) {
			configuration.save();
		}
	}
	
	public static Configuration getConfiguration() {
		return configuration;
	}

}
