/*
 * Loads the mod once on the server side from a config file written beforehand that holds only the
 * drop-storage-boat flag, set to false, then checks what the server registers, that this flag
 * loads false while the absent banners flag is added as true, and what a broken boat drops with
 * the flag off. Each boat is broken in its own new world, so the drops helper sees only that
 * boat's items.
 */
package com.garmefen.storageboats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garmefen.storageboats.entity.EntityStorageBoat;
import com.garmefen.storageboats.gui.StorageBoatGuiHandler;
import com.garmefen.storageboats.proxy.ClientProxy;
import com.garmefen.storageboats.proxy.CommonProxy;

import example.ForgeLoader;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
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
 * The mod loaded on a dedicated server, from a config file that turns dropStorageBoat off.
 */
public class ServerLoadTest {

	/**
	 * New game directory for this class; the config file is placed in it before loading.
	 */
	@ClassRule
	public static TemporaryFolder gameDir = new TemporaryFolder();

	@BeforeClass
	public static void load() throws Exception {
		// The file must exist before loading so its false is read; without it, loading writes both
		// flags as true, as the client load shows. mkdirs creates the config folder inside the
		// empty temporary directory.
		File config = new File(gameDir.getRoot(), "config/storageboats.cfg");
		config.getParentFile().mkdirs();
		// Only the drop flag is in the file; the banners entry is missing, and loading adds it
		// with true, as the next test checks.
		Files.write(config.toPath(), "general {\n    B:\"Drop storage boat item:\"=false\n}\n".getBytes(StandardCharsets.UTF_8));
		ForgeLoader.load(Side.SERVER, gameDir.getRoot());
	}

	@Test
	public void registersTheCommonPartsOnTheServer() {
		// The server gets a proxy other than ClientProxy, yet the same four items, twelve recipes,
		// first entity, GUI handler and four network messages as the client, with no render
		// factories and no config-screen factory.
		assertFalse(StorageBoatsMod.proxy instanceof ClientProxy);
		// Counts only items whose registry namespace is storageboats, so vanilla items are left
		// out.
		assertEquals(4, ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.getRegistryName().func_110624_b().equals("storageboats")).count());
		assertEquals(12, ForgeRegistries.RECIPES.getValues().size());
		assertEquals(EntityStorageBoat.class, EntityRegistry.registrations.get(0).entityClass);
		assertTrue(RenderingRegistry.getRenderFactories().isEmpty());
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(StorageBoatsMod.instance) instanceof StorageBoatGuiHandler);
		assertEquals(4, CommonProxy.simpleNetworkWrapper.getRegistrations().size());
		assertNull(ForgeLoader.getGuiFactory());
	}

	@Test
	public void aFlagSetFalseInTheFileLoadsFalse() throws Exception {
		assertFalse(StorageBoatsMod.dropStorageBoat);
		assertTrue(StorageBoatsMod.banners);
		String config = new String(Files.readAllBytes(new File(gameDir.getRoot(), "config/storageboats.cfg").toPath()), StandardCharsets.UTF_8);
		assertTrue(config.contains("B:\"Drop storage boat item:\"=false"));
		assertTrue(config.contains("B:\"Banners on boats:\"=true"));
	}

	/**
	 * Collects the item of each dropped item entity in the order the world lists them; stack
	 * counts are not kept.
	 */
	private static List<Item> drops(World world) {
		List<Item> drops = new ArrayList<Item>();
		for (Entity entity : world.func_72910_y()) {
			if (entity instanceof EntityItem) {
				drops.add(((EntityItem) entity).func_92059_d().func_77973_b());
			}
		}
		return drops;
	}

	@Test
	public void withoutDropStorageBoatABrokenBoatDropsItsChestAndBoat() {
		World world = new World(false);
		EntityPlayer player = new EntityPlayer(world);
		world.func_72838_d(player);
		// Chest types pair with the cargo item expected at the same index; null means no cargo
		// item drops, as for noChest, and ironchest_gold_chest expects the same item as minecraft.
		String[] chestTypes = { "minecraft", "shulkerred", "hopper", "ironchest_gold_chest", "noChest" };
		Item[] cargo = { Item.func_150898_a(Blocks.field_150486_ae), Item.func_150898_a(Blocks.field_190991_dz), Item.func_150898_a(Blocks.field_150438_bZ), Item.func_150898_a(Blocks.field_150486_ae), null };
		for (int i = 0; i < chestTypes.length; i++) {
			// A new world per boat keeps earlier boats' drops out of this list.
			World boatWorld = new World(false);
			EntityStorageBoat boat = new EntityStorageBoat(boatWorld, 0.5, 64, 0.5);
			boat.setBoatType(EntityStorageBoat.Type.JUNGLE);
			boat.setChestType(chestTypes[i]);
			boatWorld.func_72838_d(boat);
			boat.getInventory().func_70299_a(0, new ItemStack(Items.field_151034_e, 3));
			// One player hit of 5.0 breaks the boat at once.
			boat.func_70097_a(DamageSource.func_76365_a(player), 5.0F);
			assertTrue(boat.field_70128_L);
			List<Item> expected = new ArrayList<Item>();
			if (cargo[i] != null) {
				expected.add(cargo[i]);
			}
			// Expected order is cargo item, then field_185152_aJ, then the three items from slot
			// 0; assertEquals on lists checks order as well as contents, with the chest type as
			// the message.
			expected.add(Items.field_185152_aJ);
			expected.add(Items.field_151034_e);
			assertEquals(chestTypes[i], expected, drops(boatWorld));
		}
	}
}
