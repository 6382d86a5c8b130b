// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Keeps items, blocks and recipes in three in-memory maps by registry name, rejecting unnamed or
 * repeated names and listing values in registration order.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new MapRegistry<>();
	public static final IForgeRegistry<Block> BLOCKS = new MapRegistry<>();
	public static final IForgeRegistry<IRecipe> RECIPES = new MapRegistry<>();

	/** Entries by registry name, in registration order. */
	private static class MapRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
		private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

		@Override
		public void register(V value) {
			ResourceLocation name = value.getRegistryName();
			if (name == null) {
				throw new NullPointerException("Can't register an entry without a registry name: " + value);
			}
			if (entries.containsKey(name)) {
				throw new IllegalArgumentException("The name " + name + " has been registered twice");
			}
			entries.put(name, value);
		}

		@Override
		public Collection<V> getValues() {
			return new ArrayList<>(entries.values());
		}

		@Override
		public boolean containsKey(ResourceLocation key) {
			return entries.containsKey(key);
		}
	}
}
