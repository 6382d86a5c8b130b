/*
 * Loads the mod once on the client side into a temporary game directory, then checks what loading
 * left behind: registry contents, the proxy type, the written config file and its in-game screen,
 * crafting through the crafting manager and through a directly built StorageBoatRecipe, and the
 * creative-tab listings with their translated names. The tests all read the same static mod fields
 * and the same config file, so the config-screen test puts the banners flag back in a finally
 * block. The grid helper builds the 3×3 crafting inventories that the recipe tests feed in.
 */
package com.garmefen.storageboats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garmefen.storageboats.entity.EntityStorageBoat;
import com.garmefen.storageboats.gui.ModGUIConfig;
import com.garmefen.storageboats.gui.StorageBoatGuiHandler;
import com.garmefen.storageboats.items.ItemStorageBoat;
import com.garmefen.storageboats.items.StorageItems;
import com.garmefen.storageboats.proxy.ClientProxy;
import com.garmefen.storageboats.proxy.CommonProxy;
import com.garmefen.storageboats.proxy.StorageBoatRecipe;

import example.ForgeLoader;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The mod loaded on the client: what it registers, its config file and screen, crafting, names.
 */
public class LoadModTest {

	@ClassRule
	public static TemporaryFolder gameDir = new TemporaryFolder();

	@BeforeClass
	public static void load() {
		// Client side, so the proxy checked first below is ClientProxy; loading runs once and
		// every test sees its results.
		ForgeLoader.load(Side.CLIENT, gameDir.getRoot());
	}

	@Test
	public void registersEverythingOnTheClient() {
		assertTrue(StorageBoatsMod.proxy instanceof ClientProxy);
		// Each name doubles as the assertion message, so a failure names the missing item;
		// registry names take the form storageboats:item.<name>.
		for (String name : new String[] { "itemstorageboat", "itemenderstorageboat", "itemfurnaceboat", "itemhopperboat" }) {
			assertTrue(name, ForgeRegistries.ITEMS.containsKey(new ResourceLocation("storageboats", "item." + name)));
		}
		// Twelve recipes in all, the same count the server-side load expects.
		assertEquals(12, ForgeRegistries.RECIPES.getValues().size());
		// Only index 0 is read, so the storage boat must be the first entity registered.
		assertEquals(EntityStorageBoat.class, EntityRegistry.registrations.get(0).entityClass);
		assertTrue(RenderingRegistry.getRenderFactories().containsKey(EntityStorageBoat.class));
		// Index 5 of the hopper boat's custom models is the dark-oak variant, the same position
		// the tab listing gives dark oak in the naming test.
		assertEquals(new ModelResourceLocation("storageboats:item.itemhopperboat_dark_oak", "inventory"), ModelLoader.getCustomModels().get(StorageItems.itemHopperBoat).get(5));
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(StorageBoatsMod.instance) instanceof StorageBoatGuiHandler);
		// Four message registrations on the shared network wrapper, as on the server.
		assertEquals(4, CommonProxy.simpleNetworkWrapper.getRegistrations().size());
	}

	@Test
	public void writesTheConfigFileWithBothFlags() throws Exception {
		// The file exists only because loading wrote it; with no config present beforehand, both
		// flags are written as true and the static fields match.
		String config = new String(Files.readAllBytes(new File(gameDir.getRoot(), "config/storageboats.cfg").toPath()), StandardCharsets.UTF_8);
		assertTrue(config.contains("B:\"Drop storage boat item:\"=true"));
		assertTrue(config.contains("B:\"Banners on boats:\"=true"));
		assertTrue(StorageBoatsMod.dropStorageBoat && StorageBoatsMod.banners);
	}

	@Test
	public void theConfigScreenReloadsTheFlagsWhenDone() throws Exception {
		// The factory exists only on the client; the server load expects null from getGuiFactory.
		GuiConfig screen = (GuiConfig) ForgeLoader.getGuiFactory().createConfigGui(null);
		assertTrue(screen instanceof ModGUIConfig);
		// Two elements, in order; index 1 is the banners entry.
		assertEquals(2, screen.configElements.size());
		IConfigElement banners = screen.configElements.get(1);
		assertEquals("Banners on boats:", banners.getName());
		// Setting the element alone does not touch the static flag, which stays true until done()
		// runs.
		banners.set(false);
		assertTrue(StorageBoatsMod.banners);
		// done() both reloads the static flags and rewrites the file with the new value, as the
		// assertions after it show.
		screen.done();
		try {
			assertFalse(StorageBoatsMod.banners);
			assertTrue(StorageBoatsMod.dropStorageBoat);
			String config = new String(Files.readAllBytes(new File(gameDir.getRoot(), "config/storageboats.cfg").toPath()), StandardCharsets.UTF_8);
			assertTrue(config.contains("B:\"Banners on boats:\"=false"));
		} finally {
			// Restores true and saves again, so other tests, which share the loaded mod and the
			// config file, still see both flags true in whatever order JUnit runs them.
			banners.set(true);
			screen.done();
		}
	}

	/**
	 * Builds a 3×3 crafting grid from pairs of slot index (0–8) and Item, one item per slot;
	 * arguments must alternate Integer then Item and come in an even number, or the cast or the
	 * array index fails. For example grid(4, a, 0, b) puts a in the centre slot and b in the
	 * top-left one.
	 */
	private static InventoryCrafting grid(Object... slotsAndItems) {
		InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < slotsAndItems.length; i += 2) {
			grid.func_70299_a((Integer) slotsAndItems[i], new ItemStack((Item) slotsAndItems[i + 1]));
		}
		return grid;
	}

	@Test
	public void craftsAStorageBoatOfTheBoatsWood() {
		// A boat item in the centre and a block item in the corner craft through the global
		// lookup; the result is the plain storage boat item with metadata 1.
		ItemStack spruce = CraftingManager.func_82787_a(grid(4, Items.field_185150_aH, 0, Item.func_150898_a(Blocks.field_150486_ae)), null);
		assertEquals(StorageItems.itemStorageBoat, spruce.func_77973_b());
		assertEquals(1, spruce.func_77960_j());
		// Slots 8 and 2 this time, with another boat item and block: the result is the ender
		// storage boat with metadata 5.
		ItemStack darkOak = CraftingManager.func_82787_a(grid(8, Items.field_185154_aL, 2, Item.func_150898_a(Blocks.field_150477_bB)), null);
		assertEquals(StorageItems.itemEnderStorageBoat, darkOak.func_77973_b());
		assertEquals(5, darkOak.func_77960_j());
		// A lone item in slot 4 matches no recipe, and func_192413_b returns null rather than an
		// empty stack.
		assertNull(CraftingManager.func_192413_b(grid(4, Items.field_151124_az), null));
	}

	@Test
	public void aRecipeMatchesItsBoatAndChestInAnySlotsAndNothingElse() {
		// Built directly, outside the registry, from a boat item, a chest item and a name string.
		StorageBoatRecipe birch = new StorageBoatRecipe(Items.field_185151_aI, Item.func_150898_a(Blocks.field_150486_ae), "itemstorageboat_birch");
		// The two ingredients in slots 8 and 3, far from any fixed shape, still match.
		assertTrue(birch.func_77569_a(grid(8, Items.field_185151_aI, 3, Item.func_150898_a(Blocks.field_150486_ae)), null));
		// Both ingredients plus a third item in slot 5: any extra item makes the match fail.
		assertFalse(birch.func_77569_a(grid(1, Item.func_150898_a(Blocks.field_150486_ae), 7, Items.field_185151_aI, 5, Items.field_151055_y), null));
		// The boat item alone fails; both ingredients are needed.
		assertFalse(birch.func_77569_a(grid(0, Items.field_185151_aI), null));
		// A chest with another boat item fails, so the boat item given to the constructor must be
		// the one present.
		assertFalse(birch.func_77569_a(grid(0, Items.field_185150_aH, 1, Item.func_150898_a(Blocks.field_150486_ae)), null));
		// The output is taken with a null grid, so its metadata of 2 comes from the recipe itself,
		// not from the grid.
		assertEquals(2, birch.func_77572_b(null).func_77960_j());
	}

	@Test
	public void everyWoodOfEveryItemIsNamedAndInTheTabs() throws Exception {
		// The English language file is read from the classpath as Properties, which parses its
		// key=value lines.
		Properties lang = new Properties();
		try (InputStream in = getClass().getResourceAsStream("/assets/storageboats/lang/en_us.lang")) {
			lang.load(in);
		}
		// For each of the four items, one tab lists exactly six stacks, each with a translated
		// name key; a second tab lists six too, and a third tab lists none.
		for (ItemStorageBoat item : new ItemStorageBoat[] { StorageItems.itemStorageBoat, StorageItems.itemEnderStorageBoat, StorageItems.itemFurnaceBoat, StorageItems.itemHopperBoat }) {
			NonNullList<ItemStack> tab = NonNullList.func_191196_a();
			item.func_150895_a(CreativeTabs.field_78029_e, tab);
			assertEquals(6, tab.size());
			for (ItemStack stack : tab) {
				assertTrue(item.func_77667_c(stack), lang.containsKey(item.func_77667_c(stack) + ".name"));
			}
			// The sixth stack, index 5, carries the base name with the suffix _dark_oak.
			assertEquals(item.func_77658_a() + "_dark_oak", item.func_77667_c(tab.get(5)));
			NonNullList<ItemStack> search = NonNullList.func_191196_a();
			item.func_150895_a(CreativeTabs.field_78027_g, search);
			assertEquals(6, search.size());
			NonNullList<ItemStack> misc = NonNullList.func_191196_a();
			item.func_150895_a(CreativeTabs.field_78026_f, misc);
			assertTrue(misc.isEmpty());
		}
		// Two container keys also need entries in the language file.
		assertTrue(lang.containsKey("container.FurnaceBoat") && lang.containsKey("container.storageChestInventory"));
	}
}
