// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Looks recipes up in ForgeRegistries.RECIPES, in registration order. */
public class CraftingManager {
	public static IRecipe func_192413_b(InventoryCrafting inv, World world) {
		for (IRecipe recipe : ForgeRegistries.RECIPES.getValues()) {
			if (recipe.func_77569_a(inv, world)) {
				return recipe;
			}
		}
		return null;
	}

	public static ItemStack func_82787_a(InventoryCrafting inv, World world) {
		IRecipe recipe = func_192413_b(inv, world);
		return recipe == null ? ItemStack.field_190927_a : recipe.func_77572_b(inv);
	}
}
