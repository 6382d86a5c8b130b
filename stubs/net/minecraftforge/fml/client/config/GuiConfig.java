// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.fml.client.config;

import java.io.File;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

public class GuiConfig extends GuiScreen {
	public final GuiScreen parentScreen;
	public final List<IConfigElement> configElements;
	public final String modID;
	public final String title;

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
		this.parentScreen = parentScreen;
		this.configElements = configElements;
		this.modID = modID;
		this.title = title;
	}

	/** The path relative to the working directory when it lies under it. */
	public static String getAbridgedConfigPath(String path) {
		String dir = new File("").getAbsolutePath() + File.separator;
		return path.startsWith(dir) ? path.substring(dir.length()) : path;
	}

	/**
	 * Stand-in for the Done button: stores the pending values, posts OnConfigChangedEvent and, unless
	 * it was cancelled, PostConfigChangedEvent, then shows the parent screen again.
	 */
	public void done() {
		for (IConfigElement element : configElements) {
			if (element instanceof ConfigElement) {
				((ConfigElement) element).commit();
			}
		}
		if (!MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modID, null, false, false))) {
			MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.PostConfigChangedEvent(modID, null, false, false));
		}
		Minecraft.func_71410_x().func_147108_a(parentScreen);
	}
}
