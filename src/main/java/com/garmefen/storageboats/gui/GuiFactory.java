/*
 * Gives the mod list a config button that opens ModGUIConfig over the calling screen; initialize
 * needs to set nothing up.
 */
package com.garmefen.storageboats.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;

/**
 * Named by StorageBoatsMod.GUI_FACTORY: the mod list's config button opens ModGUIConfig.
 */
public class GuiFactory implements IModGuiFactory {

	@Override
	public void initialize(Minecraft minecraftInstance) {

	}

	@Override
	public boolean hasConfigGui() {
		return true;
	}

	@Override
	public GuiScreen createConfigGui(GuiScreen parentScreen) {
		return new ModGUIConfig(parentScreen);
	}
}
