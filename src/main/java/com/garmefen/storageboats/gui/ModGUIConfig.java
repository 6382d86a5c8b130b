/*
 * Builds the mod's config screen from the general category of ConfigurationHandler's
 * configuration, titled with its abridged path and with neither restart flag set;
 * ConfigurationHandler.init must already have run, since the constructor dereferences that
 * configuration.
 */
package com.garmefen.storageboats.gui;

import com.garmefen.storageboats.event.ConfigurationHandler;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.config.GuiConfig;

public class ModGUIConfig extends GuiConfig {

	@SuppressWarnings("deprecation")
	public ModGUIConfig(GuiScreen guiScreen) {
		super(guiScreen,
				new ConfigElement(ConfigurationHandler.getConfiguration().getCategory(Configuration.CATEGORY_GENERAL)).getChildElements(),
				"storageboats", false, false, GuiConfig.getAbridgedConfigPath(ConfigurationHandler.getConfiguration().toString()));
	}

}
