// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls (kept with the Forge part).
package net.minecraft.client.renderer.block.model;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery {
	private static final Map<Item, Set<ResourceLocation>> itemVariants = new LinkedHashMap<>();

	public static void registerItemVariants(Item item, ResourceLocation... names) {
		itemVariants.computeIfAbsent(item, i -> new LinkedHashSet<>()).addAll(Arrays.asList(names));
	}

	/** Stand-in: the variant names registered so far, by item. */
	public static Map<Item, Set<ResourceLocation>> getItemVariants() {
		return itemVariants;
	}
}
