/*
 * Creates and registers the four boat items, one per chest string, and keeps them in static fields
 * that the model code reads. init must run before registerModels or registerItemVariants, since
 * both pass these fields on; addCraftingRecipes uses only vanilla items and blocks. Model names
 * follow the prefix-plus-wood pattern that ItemStorageBoat.func_77667_c builds, with metadata 0 to
 * 5 each tied to one wood in a fixed order.
 */
package com.garmefen.storageboats.items;

import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import com.garmefen.storageboats.proxy.StorageBoatRecipe;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class StorageItems
{
	/**
	 * Each of these fields stays null until init assigns it.
	 */
	public static ItemStorageBoat itemStorageBoat;
	public static ItemStorageBoat itemEnderStorageBoat;
	public static ItemStorageBoat itemFurnaceBoat;
	public static ItemStorageBoat itemHopperBoat;

	public static void registerItemVariants()
	{
		// Six names per item in the same wood order as registerModels, all in the storageboats
		// domain; the four calls differ only in item and prefix.
		ModelBakery.registerItemVariants(itemStorageBoat, new ResourceLocation[] {
				new ResourceLocation("storageboats:item.itemstorageboat_oak"),
				new ResourceLocation("storageboats:item.itemstorageboat_spruce"),
				new ResourceLocation("storageboats:item.itemstorageboat_birch"),
				new ResourceLocation("storageboats:item.itemstorageboat_jungle"),
				new ResourceLocation("storageboats:item.itemstorageboat_acacia"),
				new ResourceLocation("storageboats:item.itemstorageboat_dark_oak") });
		ModelBakery.registerItemVariants(itemEnderStorageBoat, new ResourceLocation[] {
				new ResourceLocation("storageboats:item.itemenderstorageboat_oak"),
				new ResourceLocation("storageboats:item.itemenderstorageboat_spruce"),
				new ResourceLocation("storageboats:item.itemenderstorageboat_birch"),
				new ResourceLocation("storageboats:item.itemenderstorageboat_jungle"),
				new ResourceLocation("storageboats:item.itemenderstorageboat_acacia"),
				new ResourceLocation("storageboats:item.itemenderstorageboat_dark_oak") });
		ModelBakery.registerItemVariants(itemFurnaceBoat, new ResourceLocation[] {
				new ResourceLocation("storageboats:item.itemfurnaceboat_oak"),
				new ResourceLocation("storageboats:item.itemfurnaceboat_spruce"),
				new ResourceLocation("storageboats:item.itemfurnaceboat_birch"),
				new ResourceLocation("storageboats:item.itemfurnaceboat_jungle"),
				new ResourceLocation("storageboats:item.itemfurnaceboat_acacia"),
				new ResourceLocation("storageboats:item.itemfurnaceboat_dark_oak") });
		ModelBakery.registerItemVariants(itemHopperBoat, new ResourceLocation[] {
				new ResourceLocation("storageboats:item.itemhopperboat_oak"),
				new ResourceLocation("storageboats:item.itemhopperboat_spruce"),
				new ResourceLocation("storageboats:item.itemhopperboat_birch"),
				new ResourceLocation("storageboats:item.itemhopperboat_jungle"),
				new ResourceLocation("storageboats:item.itemhopperboat_acacia"),
				new ResourceLocation("storageboats:item.itemhopperboat_dark_oak") });
	}

	public static void init()
	{
		// The chest string chosen here decides every name the item produces and is copied onto
		// each boat it places; "minecraft" maps to the plain chest-boat names.
		StorageItems.itemStorageBoat = new ItemStorageBoat("minecraft");
		// func_77658_a gives "item.itemstorageboat" here; the registry name is set before
		// register, since Forge needs it at registration.
		StorageItems.itemStorageBoat.setRegistryName(itemStorageBoat.func_77658_a());
		// field_78029_e is one of the two tabs ItemStorageBoat.func_150895_a fills, so all wood
		// variants appear there.
		StorageItems.itemStorageBoat.func_77637_a(CreativeTabs.field_78029_e);
		ForgeRegistries.ITEMS.register(StorageItems.itemStorageBoat);
		
		// The same four steps follow for the ender, furnace and hopper items, registering as
		// "item.itemenderstorageboat", "item.itemfurnaceboat" and "item.itemhopperboat".
		StorageItems.itemEnderStorageBoat = new ItemStorageBoat("minecraft_enderchest");
		StorageItems.itemEnderStorageBoat.setRegistryName(itemEnderStorageBoat.func_77658_a());
		StorageItems.itemEnderStorageBoat.func_77637_a(CreativeTabs.field_78029_e);
		ForgeRegistries.ITEMS.register(StorageItems.itemEnderStorageBoat);
		
		StorageItems.itemFurnaceBoat = new ItemStorageBoat("furnace");
		StorageItems.itemFurnaceBoat.setRegistryName(itemFurnaceBoat.func_77658_a());
		StorageItems.itemFurnaceBoat.func_77637_a(CreativeTabs.field_78029_e);
		ForgeRegistries.ITEMS.register(StorageItems.itemFurnaceBoat);
		
		StorageItems.itemHopperBoat = new ItemStorageBoat("hopper");
		StorageItems.itemHopperBoat.setRegistryName(itemHopperBoat.func_77658_a());
		StorageItems.itemHopperBoat.func_77637_a(CreativeTabs.field_78029_e);
		ForgeRegistries.ITEMS.register(StorageItems.itemHopperBoat);
	}

	/**
	 * A boat of each wood with a chest, and with an ender chest; StorageBoatRecipe picks the result's
	 * metadata from the boat.
	 */
	public static void addCraftingRecipes()
	{
		// Order matters: boats[i] pairs with EntityBoat.Type id i, whose name forms the recipe
		// names, so for i = 0 the recipes pair Items.field_151124_az with type 0's name.
		Item[] boats = { Items.field_151124_az, Items.field_185150_aH, Items.field_185151_aI, Items.field_185152_aJ, Items.field_185153_aK, Items.field_185154_aL };
		for (int i = 0; i < boats.length; i++)
		{
			String wood = EntityBoat.Type.func_184979_a(i).func_184980_a();
			// Both recipes use the same boat; the block item here yields the "itemstorageboat_"
			// recipe and the one on the next line the "itemenderstorageboat_" recipe.
			ForgeRegistries.RECIPES.register(new StorageBoatRecipe(boats[i], Item.func_150898_a(Blocks.field_150486_ae), "itemstorageboat_" + wood));
			ForgeRegistries.RECIPES.register(new StorageBoatRecipe(boats[i], Item.func_150898_a(Blocks.field_150477_bB), "itemenderstorageboat_" + wood));
		}
	}

	public static void registerModels()
	{
		// Variant names are registered before any metadata is bound to a model.
		registerItemVariants();

		// Metadata 0 to 5 map to oak, spruce, birch, jungle, acacia and dark_oak in that order,
		// and the same order repeats for each of the four items.
		registerModel(itemStorageBoat, 0, "item.itemstorageboat_oak");
		registerModel(itemStorageBoat, 1, "item.itemstorageboat_spruce");
		registerModel(itemStorageBoat, 2, "item.itemstorageboat_birch");
		registerModel(itemStorageBoat, 3, "item.itemstorageboat_jungle");
		registerModel(itemStorageBoat, 4, "item.itemstorageboat_acacia");
		registerModel(itemStorageBoat, 5, "item.itemstorageboat_dark_oak");
		
		registerModel(itemEnderStorageBoat, 0, "item.itemenderstorageboat_oak");
		registerModel(itemEnderStorageBoat, 1, "item.itemenderstorageboat_spruce");
		registerModel(itemEnderStorageBoat, 2, "item.itemenderstorageboat_birch");
		registerModel(itemEnderStorageBoat, 3, "item.itemenderstorageboat_jungle");
		registerModel(itemEnderStorageBoat, 4, "item.itemenderstorageboat_acacia");
		registerModel(itemEnderStorageBoat, 5, "item.itemenderstorageboat_dark_oak");
		
		registerModel(itemFurnaceBoat, 0, "item.itemfurnaceboat_oak");
		registerModel(itemFurnaceBoat, 1, "item.itemfurnaceboat_spruce");
		registerModel(itemFurnaceBoat, 2, "item.itemfurnaceboat_birch");
		registerModel(itemFurnaceBoat, 3, "item.itemfurnaceboat_jungle");
		registerModel(itemFurnaceBoat, 4, "item.itemfurnaceboat_acacia");
		registerModel(itemFurnaceBoat, 5, "item.itemfurnaceboat_dark_oak");
		
		registerModel(itemHopperBoat, 0, "item.itemhopperboat_oak");
		registerModel(itemHopperBoat, 1, "item.itemhopperboat_spruce");
		registerModel(itemHopperBoat, 2, "item.itemhopperboat_birch");
		registerModel(itemHopperBoat, 3, "item.itemhopperboat_jungle");
		registerModel(itemHopperBoat, 4, "item.itemhopperboat_acacia");
		registerModel(itemHopperBoat, 5, "item.itemhopperboat_dark_oak");
	}

	/**
	 * Marked client-only like the client model classes imported here; registerModels calls it, so
	 * that whole path runs as client setup.
	 */
	@SideOnly(Side.CLIENT)
	public static void registerModel(Item item, int metadata, String name)
	{
		// Example: registerModel(itemHopperBoat, 4, "item.itemhopperboat_acacia") binds metadata 4
		// to "storageboats:item.itemhopperboat_acacia" with variant "inventory".
		ModelLoader.setCustomModelResourceLocation(item, metadata, new ModelResourceLocation("storageboats:" + name, "inventory"));
	}
}
