/*
 * Loads the mod once on the client side, gives each test new worlds and a new client player, and
 * checks what clicking a storage boat does. Each boat exists in a server world and, under the same
 * id, in the client world. A click is an EntityInteract event posted on the Forge bus for the
 * handlers that load registered. The screen tests read the screen the client ends up showing and
 * the strings the font renderer recorded, and the last test calls the containers' shift-click
 * method directly.
 */
package com.garmefen.storageboats.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garmefen.storageboats.entity.EntityStorageBoat;

import example.ForgeLoader;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The screens a sneak-click opens on the client, and moving stacks in their containers.
 */
public class ScreensTest {

	/**
	 * Created before load runs, so the config folder that load makes sits in a temporary directory
	 * that JUnit deletes after the class.
	 */
	@ClassRule
	public static TemporaryFolder gameDir = new TemporaryFolder();

	private static final Minecraft mc = Minecraft.func_71410_x();
	private World server;

	@BeforeClass
	public static void load() {
		ForgeLoader.load(Side.CLIENT, gameDir.getRoot());
	}

	@Before
	public void worlds() {
		// Replaced for each test so that no boat from an earlier test remains in either world.
		server = new World(false);
		mc.field_71441_e = new World(true);
		mc.field_71439_g = new EntityPlayer(mc.field_71441_e);
		mc.field_71441_e.func_72838_d(mc.field_71439_g);
		mc.field_71439_g.func_70095_a(true);
	}

	// A boat in the server world, and its copy under the same id in the client world.
	private EntityStorageBoat[] boat(String chestType) {
		EntityStorageBoat boat = new EntityStorageBoat(server, 0.5D, 64.0D, 0.5D);
		boat.setChestType(chestType);
		server.func_72838_d(boat);
		EntityStorageBoat copy = new EntityStorageBoat(mc.field_71441_e, 0.5D, 64.0D, 0.5D);
		copy.func_145769_d(boat.func_145782_y());
		copy.setChestType(chestType);
		mc.field_71441_e.func_72838_d(copy);
		// Index 0 is the server boat and index 1 its client copy.
		return new EntityStorageBoat[] { boat, copy };
	}

	private static void sneakClick(EntityPlayer player, EntityStorageBoat boat) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, EnumHand.MAIN_HAND, boat));
	}

	@Test
	public void aChestBoatOpensItsChestScreenOverThePlayersInventory() {
		EntityStorageBoat[] boat = boat("minecraft");
		boat[0].getInventory().func_70299_a(0, new ItemStack(Items.field_151034_e, 5));
		// Only the server boat was filled, so the 5 items read from slot 0 below must have reached
		// the client copy by then.
		sneakClick(mc.field_71439_g, boat[1]);
		GuiStorageChest screen = (GuiStorageChest) mc.field_71462_r;
		Container container = screen.field_147002_h;
		// 27 boat slots then the player's 36; the checks below show that index 26 is the last boat
		// slot and 27 the first player one.
		assertEquals(27 + 36, container.field_75151_b.size());
		assertSame(boat[1].getInventory(), container.field_75151_b.get(26).field_75224_c);
		assertSame(mc.field_71439_g.field_71071_by, container.field_75151_b.get(27).field_75224_c);
		assertEquals(Items.field_151034_e, container.field_75151_b.get(0).func_75211_c().func_77973_b());
		assertEquals(5, container.field_75151_b.get(0).func_75211_c().func_190916_E());
		screen.func_73863_a(0, 0, 0.0F);
		assertTrue(mc.field_71466_p.drawn.contains("Storage Chest"));
	}

	@Test
	public void theFurnaceScreenShowsTheFuelAfterACoalRefuel() {
		EntityStorageBoat[] boat = boat("furnace");
		EntityPlayer player = new EntityPlayer(server);
		player.func_70095_a(true);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151044_h));
		// The server player's click with the held stack comes before the client click that opens
		// the screen, so the fuel line read below reflects the refuel.
		sneakClick(player, boat[0]);
		sneakClick(mc.field_71439_g, boat[1]);
		GuiContainer screen = (GuiFurnaceBoat) mc.field_71462_r;
		assertSame(boat[1].furnaceBoatInventory, screen.field_147002_h.field_75151_b.get(0).field_75224_c);
		// Cleared so only this draw counts; the list doubles as the failure message.
		mc.field_71466_p.drawn.clear();
		screen.func_73863_a(0, 0, 0.0F);
		assertTrue(mc.field_71466_p.drawn.toString(), mc.field_71466_p.drawn.contains("Fuel: 200/200"));
	}

	@Test
	public void shiftClickMovesAStackToTheOtherInventory() {
		EntityStorageBoat[] boat = boat("minecraft");
		EntityPlayer player = new EntityPlayer(server);
		boat[0].getInventory().func_70299_a(0, new ItemStack(Items.field_151034_e, 5));
		ContainerStorageChest chest = new ContainerStorageChest(player.field_71071_by, boat[0].getInventory(), "IronChest", 9, 3, 176, 166);
		assertEquals(5, chest.func_82846_b(player, 0).func_190916_E());
		assertTrue(boat[0].getInventory().func_70301_a(0).func_190926_b());
		assertTrue(boat[1].getInventory().func_70301_a(0).func_190926_b());
		assertEquals(5, player.field_71071_by.func_70301_a(8).func_190916_E());
		// Index 27 + 27 + 8 = 62 must be player inventory slot 8, where the stack landed, for the
		// move back to the boat to pass.
		chest.func_82846_b(player, 27 + 27 + 8);
		assertEquals(5, boat[1].getInventory().func_70301_a(0).func_190916_E());
		assertTrue(player.field_71071_by.func_70301_a(8).func_190926_b());

		player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151044_h, 3));
		ContainerFurnaceBoat furnace = new ContainerFurnaceBoat(player.field_71071_by, boat[0].furnaceBoatInventory);
		// Index 1 must be player inventory slot 9, after the furnace slot at index 0, for the 3
		// items to reach furnace slot 0.
		furnace.func_82846_b(player, 1);
		assertEquals(3, boat[0].furnaceBoatInventory.func_70301_a(0).func_190916_E());
		assertTrue(player.field_71071_by.func_70301_a(9).func_190926_b());
	}
}
