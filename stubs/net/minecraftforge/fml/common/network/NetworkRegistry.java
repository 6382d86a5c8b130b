// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<String, IGuiHandler> guiHandlers = new LinkedHashMap<>();
	private final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(modId(mod), handler);
	}

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		channels.put(name, channel);
		return channel;
	}

	/** Stand-in: the GUI handler of a mod, given its instance or its mod id (null if none). */
	public IGuiHandler getGuiHandler(Object mod) {
		return guiHandlers.get(modId(mod));
	}

	/** Stand-in: the simple channels by name, in the order they were made. */
	public Map<String, SimpleNetworkWrapper> getChannels() {
		return channels;
	}

	private static String modId(Object mod) {
		return mod instanceof String ? (String) mod : mod.getClass().getAnnotation(Mod.class).modid();
	}
}
