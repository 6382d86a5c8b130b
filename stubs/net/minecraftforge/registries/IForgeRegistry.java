// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> {
	void register(V value);

	Collection<V> getValues();

	boolean containsKey(ResourceLocation key);
}
