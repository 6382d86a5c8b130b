// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
	private final Logger modLog;
	private final File configDir;

	public FMLPreInitializationEvent(Logger modLog, File configDir) {
		this.modLog = modLog;
		this.configDir = configDir;
	}

	public Logger getModLog() {
		return modLog;
	}

	public File getModConfigurationDirectory() {
		return configDir;
	}
}
