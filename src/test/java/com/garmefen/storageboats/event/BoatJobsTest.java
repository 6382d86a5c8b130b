/*
 * Drives the mod's boat handling through the entry points a game uses: item use, entity and block
 * interaction events posted on the Forge event bus, entity ticks, damage, world tick events and
 * NBT save and load. Each test gets a new server world and client world; boat() spawns a storage
 * boat on the server and a copy under the same entity id on the client, so onClient() can check
 * that changes made on the server reach the copy. Helpers build sneaking or standing players
 * holding a stack, plain boats to convert, the server's newest storage boat and its dropped items.
 * The static banners flag is changed in one test and restored in a finally block, since every test
 * shares the loaded mod.
 */
package com.garmefen.storageboats.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garmefen.storageboats.StorageBoatsMod;
import com.garmefen.storageboats.entity.EntityStorageBoat;
import com.garmefen.storageboats.gui.ContainerFurnaceBoat;
import com.garmefen.storageboats.gui.ContainerStorageChest;
import com.garmefen.storageboats.gui.GuiStorageChest;
import com.garmefen.storageboats.items.StorageItems;

import example.ForgeLoader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLeashKnot;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The boat jobs, started as players start them on a server world, with a client world holding a
 * copy of each boat under the same id for the messages.
 */
public class BoatJobsTest {

	@ClassRule
	public static TemporaryFolder gameDir = new TemporaryFolder();

	/**
	 * The single Minecraft instance; each test points its world and player at the new client
	 * world.
	 */
	private static final Minecraft mc = Minecraft.func_71410_x();
	private World server;
	private World client;

	@BeforeClass
	public static void load() {
		ForgeLoader.load(Side.CLIENT, gameDir.getRoot());
	}

	/**
	 * Runs before each test and replaces both worlds, so no entity carries over; the client player
	 * is spawned into the client world.
	 */
	@Before
	public void worlds() {
		server = new World(false);
		client = new World(true);
		mc.field_71441_e = client;
		mc.field_71439_g = new EntityPlayer(client);
		client.func_72838_d(mc.field_71439_g);
	}

	/**
	 * The copy is given the server boat's entity id and the same chest type before it joins the
	 * client world, so onClient can find it by that id; the server boat is returned.
	 */
	private EntityStorageBoat boat(String chestType) {
		EntityStorageBoat boat = new EntityStorageBoat(server, 0.5D, 64.0D, 0.5D);
		boat.setChestType(chestType);
		server.func_72838_d(boat);
		EntityStorageBoat copy = new EntityStorageBoat(client, 0.5D, 64.0D, 0.5D);
		copy.func_145769_d(boat.func_145782_y());
		copy.setChestType(chestType);
		client.func_72838_d(copy);
		return boat;
	}

	/**
	 * Looks up the client entity holding the same id; the cast fails if another kind of entity
	 * holds it.
	 */
	private EntityStorageBoat onClient(Entity boat) {
		return (EntityStorageBoat) client.func_73045_a(boat.func_145782_y());
	}

	/**
	 * A vanilla boat two blocks along x from where boat() places storage boats, turned to yaw 30,
	 * so conversions can be checked for keeping type, position and yaw.
	 */
	private EntityBoat plainBoat(EntityBoat.Type type) {
		EntityBoat boat = new EntityBoat(server, 2.5D, 64.0D, 0.5D);
		boat.func_184458_a(type);
		boat.field_70177_z = 30.0F;
		server.func_72838_d(boat);
		return boat;
	}

	/**
	 * Spawns a server player with the given sneak state and main-hand stack.
	 */
	private EntityPlayer player(boolean sneaking, ItemStack held) {
		EntityPlayer player = new EntityPlayer(server);
		server.func_72838_d(player);
		player.func_70095_a(sneaking);
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		return player;
	}

	/**
	 * Returns what post returns: true when a handler cancelled the event, which the tests read as
	 * the click having been handled.
	 */
	private static boolean click(EntityPlayer player, EnumHand hand, Entity target) {
		return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, hand, target));
	}

	/**
	 * Posts a main-hand right-click on the block; the result is ignored.
	 */
	private static void clickBlock(EntityPlayer player, BlockPos pos) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, pos));
	}

	// The newest live storage boat in the server world.
	private EntityStorageBoat newest() {
		EntityStorageBoat newest = null;
		for (Entity entity : server.func_72910_y()) {
			// Dead boats are skipped, so a boat replaced by a conversion is never returned; among
			// the rest the last in the world's entity list wins, and null means none.
			if (entity instanceof EntityStorageBoat && !entity.field_70128_L) {
				newest = (EntityStorageBoat) entity;
			}
		}
		return newest;
	}

	/**
	 * Stacks of the server's dropped item entities, in entity-list order.
	 */
	private List<ItemStack> drops() {
		List<ItemStack> drops = new ArrayList<ItemStack>();
		for (Entity entity : server.func_72910_y()) {
			if (entity instanceof EntityItem) {
				drops.add(((EntityItem) entity).func_92059_d());
			}
		}
		return drops;
	}

	/**
	 * Checks item, count and metadata together.
	 */
	private static void assertStack(Item item, int count, int metadata, ItemStack stack) {
		assertEquals(item, stack.func_77973_b());
		assertEquals(count, stack.func_190916_E());
		assertEquals(metadata, stack.func_77960_j());
	}

	@Test
	public void rightClickWithTheItemPlacesAStorageBoatOnWater() {
		// A block at y 62 under a player at y 64 who looks straight down with yaw 45.
		server.func_175656_a(new BlockPos(0, 62, 0), Blocks.field_150358_i.func_176223_P());
		EntityPlayer player = player(false, new ItemStack(StorageItems.itemFurnaceBoat, 2, 1));
		player.func_70107_b(0.5D, 64.0D, 0.5D);
		player.field_70125_A = 90.0F;
		player.field_70177_z = 45.0F;
		ActionResult<ItemStack> result = StorageItems.itemFurnaceBoat.func_77659_a(server, player, EnumHand.MAIN_HAND);
		assertEquals(EnumActionResult.SUCCESS, result.func_188397_a());
		// The furnace boat item with metadata 1 spawns a furnace boat of type SPRUCE facing the
		// player's yaw, resting at 63 − 0.12 = 62.88, just under the block's top face, and the
		// held count goes from 2 to 1.
		EntityStorageBoat boat = newest();
		assertEquals("furnace", boat.getChestType());
		assertEquals(EntityBoat.Type.SPRUCE, boat.func_184453_r());
		assertEquals(45.0F, boat.field_70177_z, 0.0F);
		assertEquals(63.0D - 0.12D, boat.field_70163_u, 0.01D);
		assertEquals(1, result.func_188398_b().func_190916_E());
	}

	@Test
	public void placingPassesOnNothingFailsOnACollisionAndCreativeKeepsTheItem() {
		server.func_175656_a(new BlockPos(0, 62, 0), Blocks.field_150348_b.func_176223_P());
		EntityPlayer player = player(false, new ItemStack(StorageItems.itemStorageBoat, 2));
		player.func_70107_b(0.5D, 64.0D, 0.5D);
		// Looking straight up, use passes and nothing spawns.
		player.field_70125_A = -90.0F;
		assertEquals(EnumActionResult.PASS, StorageItems.itemStorageBoat.func_77659_a(server, player, EnumHand.MAIN_HAND).func_188397_a());
		player.field_70125_A = 90.0F;
		// In creative mode placing succeeds and the held count stays at 2.
		player.field_71075_bZ.field_75098_d = true;
		assertEquals(EnumActionResult.SUCCESS, StorageItems.itemStorageBoat.func_77659_a(server, player, EnumHand.MAIN_HAND).func_188397_a());
		assertEquals(2, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		// The placed boat is killed so that newest() returns null unless the next use spawns
		// another.
		newest().func_70106_y();
		// A block beside the spot at y 63 makes the use fail, and no boat appears.
		server.func_175656_a(new BlockPos(1, 63, 0), Blocks.field_150348_b.func_176223_P());
		assertEquals(EnumActionResult.FAIL, StorageItems.itemStorageBoat.func_77659_a(server, player, EnumHand.MAIN_HAND).func_188397_a());
		assertNull(newest());
	}

	@Test
	public void sneakClickWithAChestLoadsAPlainBoat() {
		// Sneaking with two chest blocks, the click replaces the plain birch boat with a
		// minecraft-type storage boat that keeps BIRCH, yaw 30 and x 2.5, using up one chest.
		EntityBoat plain = plainBoat(EntityBoat.Type.BIRCH);
		EntityPlayer player = player(true, new ItemStack(Blocks.field_150486_ae, 2));
		click(player, EnumHand.MAIN_HAND, plain);
		assertTrue(plain.field_70128_L);
		EntityStorageBoat boat = newest();
		assertEquals("minecraft", boat.getChestType());
		assertEquals(EntityBoat.Type.BIRCH, boat.func_184453_r());
		assertEquals(30.0F, boat.field_70177_z, 0.0F);
		assertEquals(2.5D, boat.field_70165_t, 0.0D);
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
	}

	/**
	 * An ItemBlock over a new block with the given unlocalized name, at the given metadata, for
	 * cargo blocks the code recognises by name.
	 */
	private static ItemStack blockOf(String unlocalizedName, int metadata) {
		Block block = new Block(Material.field_151575_d).func_149663_c(unlocalizedName);
		return new ItemStack(new ItemBlock(block), 1, metadata);
	}

	@Test
	public void eachCargoBlockGivesItsChestType() {
		ItemStack shulker = new ItemStack(Blocks.field_190991_dz);
		NBTTagCompound apple = new ItemStack(Items.field_151034_e, 5).func_77955_b(new NBTTagCompound());
		// Slot byte 3 in the tag does not choose the boat slot: the last boat ends up with these
		// five items in slot 0.
		apple.func_74774_a("Slot", (byte) 3);
		NBTTagList items = new NBTTagList();
		items.func_74742_a(apple);
		NBTTagCompound blockEntity = new NBTTagCompound();
		blockEntity.func_74782_a("Items", items);
		shulker.func_77982_d(new NBTTagCompound());
		shulker.func_77978_p().func_74782_a("BlockEntityTag", blockEntity);
		// Held stacks and expected chest types pair by index; for example blockOf("ironchest", 2)
		// gives ironchest_diamond_chest and blockOf("quark:custom_chest", 3) gives quark_acacia.
		ItemStack[] held = { new ItemStack(Blocks.field_150477_bB), new ItemStack(Blocks.field_150460_al), new ItemStack(Blocks.field_150438_bZ), blockOf("ironchest", 2), blockOf("quark:custom_chest", 3), blockOf("TinyChest", 0), shulker };
		String[] chestTypes = { "minecraft_enderchest", "furnace", "hopper", "ironchest_diamond_chest", "quark_acacia", "tinyChest", "shulkerred" };
		for (int i = 0; i < held.length; i++) {
			// Each click converts a new plain boat, so newest() is the boat just made.
			EntityBoat plain = plainBoat(EntityBoat.Type.JUNGLE);
			click(player(true, held[i]), EnumHand.MAIN_HAND, plain);
			assertTrue(chestTypes[i], plain.field_70128_L);
			assertEquals(chestTypes[i], newest().getChestType());
		}
		// The shulker box's items come along.
		assertStack(Items.field_151034_e, 5, 0, newest().getInventory().func_70301_a(0));
		EntityBoat withStone = plainBoat(EntityBoat.Type.JUNGLE);
		EntityStorageBoat last = newest();
		// A held field_150348_b block is not cargo: the plain boat lives on and no storage boat is
		// added.
		click(player(true, new ItemStack(Blocks.field_150348_b)), EnumHand.MAIN_HAND, withStone);
		assertFalse(withStone.field_70128_L);
		assertSame(last, newest());
		// A storage boat without a chest is converted as well; clicking it with a chest replaces
		// it with a minecraft-type boat.
		EntityStorageBoat empty = boat("noChest");
		click(player(true, new ItemStack(Blocks.field_150486_ae)), EnumHand.MAIN_HAND, empty);
		assertTrue(empty.field_70128_L);
		assertEquals("minecraft", newest().getChestType());
	}

	@Test
	public void onlyTheMainHandLoadsABoatAndCreativePlayersKeepTheirItem() {
		ItemStack chests = new ItemStack(Blocks.field_150486_ae, 2);
		EntityPlayer player = player(true, chests);
		// A click reported for the off hand does nothing, even with chests in the main hand, and
		// the stack keeps both.
		click(player, EnumHand.OFF_HAND, plainBoat(EntityBoat.Type.OAK));
		assertNull(newest());
		assertEquals(2, chests.func_190916_E());
		// A creative player loads the boat while the held stack's count stays at 2.
		player.field_71075_bZ.field_75098_d = true;
		click(player, EnumHand.MAIN_HAND, plainBoat(EntityBoat.Type.OAK));
		assertEquals("minecraft", newest().getChestType());
		assertEquals(2, chests.func_190916_E());
	}

	@Test
	public void sneakClickWithAnEmptyHandOpensTheCargo() {
		EntityStorageBoat chest = boat("minecraft");
		EntityPlayer player = player(true, ItemStack.field_190927_a);
		// An empty-hand sneak click is cancelled, and the opened container's first slot uses the
		// boat's own inventory object.
		assertTrue(click(player, EnumHand.MAIN_HAND, chest));
		assertSame(chest.getInventory(), ((ContainerStorageChest) player.field_71070_bA).field_75151_b.get(0).field_75224_c);
		assertTrue(chest.chestOpened());
		// Closing the player's container on the server closes the lid there and on the clients.
		player.field_71070_bA.func_75134_a(player);
		assertTrue(chest.chestClosed());
		assertTrue(onClient(chest).chestClosed());
		// An ender-chest boat displays the player's func_71005_bN inventory and a furnace boat
		// opens ContainerFurnaceBoat; the container is cleared before the chestless boat so null
		// shows nothing was opened.
		click(player, EnumHand.MAIN_HAND, boat("minecraft_enderchest"));
		assertSame(player.func_71005_bN(), player.displayedChest);
		click(player, EnumHand.MAIN_HAND, boat("furnace"));
		assertTrue(player.field_71070_bA instanceof ContainerFurnaceBoat);
		player.field_71070_bA = null;
		click(player, EnumHand.MAIN_HAND, boat("noChest"));
		assertNull(player.field_71070_bA);
	}

	@Test
	public void theInventoryKeyOpensTheRiddenBoatAndClosingTheScreenClosesTheLid() {
		// Runs on the client copy: while the player rides it, showing GuiInventory shows
		// GuiStorageChest instead and opens the lid; showing null closes the lid.
		EntityStorageBoat boat = onClient(boat("minecraft"));
		mc.field_71439_g.func_184220_m(boat);
		mc.func_147108_a(new GuiInventory(mc.field_71439_g));
		assertTrue(mc.field_71462_r instanceof GuiStorageChest);
		assertTrue(boat.chestOpened());
		mc.func_147108_a(null);
		assertTrue(boat.chestClosed());
		// After dismounting, GuiInventory is shown unchanged.
		mc.field_71439_g.func_184210_p();
		mc.func_147108_a(new GuiInventory(mc.field_71439_g));
		assertTrue(mc.field_71462_r instanceof GuiInventory);
	}

	@Test
	public void changesToTheCargoReachTheClientsCopy() {
		EntityStorageBoat boat = boat("minecraft");
		EntityStorageBoat copy = onClient(boat);
		// Slots 3, 4 and 5 set on the server boat appear on the copy with the same items, counts
		// and metadata.
		boat.getInventory().func_70299_a(3, new ItemStack(Items.field_151034_e, 5));
		boat.getInventory().func_70299_a(4, new ItemStack(Blocks.field_150486_ae, 2));
		boat.getInventory().func_70299_a(5, new ItemStack(Items.field_179564_cE, 1, 4));
		assertStack(Items.field_151034_e, 5, 0, copy.getInventory().func_70301_a(3));
		assertStack(Item.func_150898_a(Blocks.field_150486_ae), 2, 0, copy.getInventory().func_70301_a(4));
		assertStack(Items.field_179564_cE, 1, 4, copy.getInventory().func_70301_a(5));
		// Taking 2 of 5 leaves 3 on the copy; taking the other 3 empties the copy's slot.
		boat.getInventory().func_70298_a(3, 2);
		assertEquals(3, copy.getInventory().func_70301_a(3).func_190916_E());
		boat.getInventory().func_70298_a(3, 3);
		assertTrue(copy.getInventory().func_70301_a(3).func_190926_b());
		// Removing slot 4 returns its two items and empties the copy's slot as well.
		assertStack(Item.func_150898_a(Blocks.field_150486_ae), 2, 0, boat.getInventory().func_70304_b(4));
		assertTrue(copy.getInventory().func_70301_a(4).func_190926_b());
	}

	@Test
	public void coalAndLavaRefuelAFurnaceBoat() {
		EntityStorageBoat boat = boat("furnace");
		EntityStorageBoat copy = onClient(boat);
		ItemStack coal = new ItemStack(Items.field_151044_h, 3);
		EntityPlayer player = player(true, coal);
		// A sneak click with three coal moves one into the fuel slot and sets fuel and start fuel
		// to 200, leaving 2 in hand; the copy receives the same values.
		click(player, EnumHand.MAIN_HAND, boat);
		assertEquals(200, boat.getFuel());
		assertEquals(200, boat.getStartFuel());
		assertStack(Items.field_151044_h, 1, 0, boat.furnaceBoatInventory.func_70301_a(0));
		assertEquals(2, coal.func_190916_E());
		assertEquals(200, copy.getFuel());
		assertEquals(200, copy.getStartFuel());
		assertStack(Items.field_151044_h, 1, 0, copy.furnaceBoatInventory.func_70301_a(0));
		// A second click adds another coal, 2 in the copy's slot.
		click(player, EnumHand.MAIN_HAND, boat);
		assertEquals(2, copy.furnaceBoatInventory.func_70301_a(0).func_190916_E());
		// Lava leaves its bucket in the fuel slot, so it needs an empty one.
		boat.furnaceBoatInventory.func_174888_l();
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151129_at));
		// With the slot cleared, the lava click adds another 200, 200 + 200 = 400, and empties the
		// hand.
		click(player, EnumHand.MAIN_HAND, boat);
		assertEquals(400, copy.getFuel());
		assertTrue(player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());
	}

	@Test
	public void theFuelSlotTakesOnlyWhatTheHandlerAllows() {
		EntityStorageBoat boat = boat("furnace");
		ItemStack lava = new ItemStack(Items.field_151129_at);
		EntityPlayer player = player(true, lava);
		click(player, EnumHand.MAIN_HAND, boat);
		// The first lava click leaves one field_151133_ar in the slot.
		assertStack(Items.field_151133_ar, 1, 0, boat.furnaceBoatInventory.func_70301_a(0));
		// With fuel set to 10, a new lava stack is refused and stays the very same object in hand.
		boat.setFuel(10, true, false);
		player.func_184611_a(EnumHand.MAIN_HAND, lava = new ItemStack(Items.field_151129_at));
		click(player, EnumHand.MAIN_HAND, boat);
		assertSame(lava, player.func_184586_b(EnumHand.MAIN_HAND));
		ItemStack coal = new ItemStack(Items.field_151044_h, 3);
		player.func_184611_a(EnumHand.MAIN_HAND, coal);
		// Coal is refused while the slot holds field_151133_ar; the count stays 3.
		click(player, EnumHand.MAIN_HAND, boat);
		assertEquals(3, coal.func_190916_E());
		// Coal of metadata 1 in the slot does not merge with the held metadata 0 coal, so the held
		// 3 and the slot's 1 both stay.
		boat.furnaceBoatInventory.func_70299_a(0, new ItemStack(Items.field_151044_h, 1, 1));
		click(player, EnumHand.MAIN_HAND, boat);
		assertEquals(3, coal.func_190916_E());
		assertEquals(1, boat.furnaceBoatInventory.func_70301_a(0).func_190916_E());
		// No room for the bucket beside the coal: the lava stays in the hand.
		player.func_184611_a(EnumHand.MAIN_HAND, lava);
		click(player, EnumHand.MAIN_HAND, boat);
		assertSame(lava, player.func_184586_b(EnumHand.MAIN_HAND));
		assertEquals(10, boat.getFuel());
		// Fuel stays 10 through every refusal, and the slot gives back the metadata 1 coal
		// untouched.
		assertStack(Items.field_151044_h, 1, 1, boat.furnaceBoatInventory.func_70304_b(0));
		assertTrue(boat.furnaceBoatInventory.func_70301_a(0).func_190926_b());
	}

	@Test
	public void aDrivenFurnaceBoatRunsOnItsFuelAndBurnsCoalFromItsSlot() {
		EntityStorageBoat boat = boat("furnace");
		EntityStorageBoat copy = onClient(boat);
		boat.furnaceBoatInventory.func_70299_a(0, new ItemStack(Items.field_151044_h));
		// One unit of fuel and one coal in the slot, with a driver pressing forward.
		boat.setFuel(1, true, false);
		EntityPlayer driver = player(false, ItemStack.field_190927_a);
		driver.func_184220_m(boat);
		driver.field_191988_bg = 1.0F;
		// The first tick spends the last unit, 1 → 0, and moves the boat toward positive z.
		boat.func_70071_h_();
		assertEquals(0, boat.getFuel());
		assertTrue(boat.field_70179_y > 0.0D);
		assertTrue(boat.movingForward());
		// The second tick burns the slot's coal for 200 and spends one, leaving 199, while the
		// copy was sent 200 and an empty slot.
		boat.func_70071_h_();
		assertEquals(199, boat.getFuel());
		assertEquals(200, boat.getStartFuel());
		assertTrue(boat.furnaceBoatInventory.func_70301_a(0).func_190926_b());
		assertEquals(200, copy.getFuel());
		assertTrue(copy.furnaceBoatInventory.func_70301_a(0).func_190926_b());
		// Without forward input a tick spends no fuel.
		driver.field_191988_bg = 0.0F;
		boat.func_70071_h_();
		assertEquals(199, boat.getFuel());
	}

	@Test
	public void aBannerGoesOnAStorageBoatAndSneakingMovesIt() {
		EntityStorageBoat boat = boat("minecraft");
		EntityStorageBoat copy = onClient(boat);
		ItemStack banners = new ItemStack(Items.field_179564_cE, 2, 4);
		// A standing click with two banners of metadata 4 is cancelled and puts one at position 2
		// on both the server boat and the copy.
		assertTrue(click(player(false, banners), EnumHand.MAIN_HAND, boat));
		assertEquals(2, boat.getBannerPos());
		assertEquals(1, banners.func_190916_E());
		assertStack(Items.field_179564_cE, 1, 4, copy.getBanner());
		assertEquals(2, copy.getBannerPos());
		EntityPlayer sneaking = player(true, ItemStack.field_190927_a);
		// Empty-hand sneak clicks move the banner from 2 to 0, then from 0 to 1.
		click(sneaking, EnumHand.MAIN_HAND, boat);
		assertEquals(0, copy.getBannerPos());
		click(sneaking, EnumHand.MAIN_HAND, boat);
		assertEquals(1, copy.getBannerPos());
		EntityStorageBoat loaded = boat("minecraft");
		loaded.getInventory().func_70299_a(2, new ItemStack(Items.field_151034_e, 6));
		EntityPlayer offHand = player(true, new ItemStack(Items.field_151055_y));
		offHand.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_179564_cE));
		// A sneak click reported for the off hand, with a banner there and a stick in the main
		// hand, leaves the loaded boat alone.
		click(offHand, EnumHand.OFF_HAND, loaded);
		assertFalse(loaded.field_70128_L);
		// A main-hand banner while sneaking replaces the boat, and the six items in slot 2 move to
		// the new boat.
		click(player(true, new ItemStack(Items.field_179564_cE)), EnumHand.MAIN_HAND, loaded);
		assertTrue(loaded.field_70128_L);
		assertStack(Items.field_151034_e, 6, 0, newest().getInventory().func_70301_a(2));
		EntityBoat plain = plainBoat(EntityBoat.Type.ACACIA);
		// A banner of metadata 9 on a plain boat makes a chestless storage boat with the banner at
		// position 0.
		click(player(false, new ItemStack(Items.field_179564_cE, 1, 9)), EnumHand.MAIN_HAND, plain);
		assertTrue(plain.field_70128_L);
		assertEquals("noChest", newest().getChestType());
		assertEquals(0, newest().getBannerPos());
		assertEquals(9, newest().getBanner().func_77960_j());
	}

	@Test
	public void bannersOffLeavesBoatsAlone() {
		// The flag is static and shared by every test, so finally sets it back even when an
		// assertion fails.
		StorageBoatsMod.banners = false;
		try {
			EntityStorageBoat boat = boat("minecraft");
			click(player(false, new ItemStack(Items.field_179564_cE)), EnumHand.MAIN_HAND, boat);
			assertNull(boat.getBanner());
			EntityBoat plain = plainBoat(EntityBoat.Type.OAK);
			click(player(false, new ItemStack(Items.field_179564_cE)), EnumHand.MAIN_HAND, plain);
			assertFalse(plain.field_70128_L);
		} finally {
			StorageBoatsMod.banners = true;
		}
	}

	@Test
	public void aLeadTowsABoatToAFenceAndOffAgain() {
		EntityBoat plain = plainBoat(EntityBoat.Type.SPRUCE);
		EntityPlayer player = player(false, new ItemStack(Items.field_151058_ca));
		// A lead click turns the plain boat into a chestless storage boat leashed to the player.
		click(player, EnumHand.MAIN_HAND, plain);
		assertTrue(plain.field_70128_L);
		EntityStorageBoat towed = newest();
		assertEquals("noChest", towed.getChestType());
		assertSame(player, towed.getLeashedToEntity());
		BlockPos fence = new BlockPos(5, 64, 0);
		server.func_175656_a(fence, Blocks.field_180407_aO.func_176223_P());
		// The first click on the fence at x 5 moves the lead to a knot there; the second frees the
		// boat, kills the knot and drops the lead item.
		clickBlock(player, fence);
		EntityLeashKnot knot = (EntityLeashKnot) towed.getLeashedToEntity();
		assertEquals(fence, knot.func_174857_n());
		clickBlock(player, fence);
		assertFalse(towed.getLeashed());
		assertTrue(knot.field_70128_L);
		assertEquals(Items.field_151058_ca, drops().get(0).func_77973_b());
	}

	@Test
	public void towedBoatsChainBehindANewBoatAndACreativeReleaseDropsNoLead() {
		EntityStorageBoat towed = boat("noChest");
		EntityPlayer player = player(false, ItemStack.field_190927_a);
		// Both chestless boats start on the player's lead.
		towed.setLeashedToEntity(player, true);
		EntityStorageBoat second = boat("noChest");
		second.setLeashedToEntity(player, true);
		EntityBoat plain = plainBoat(EntityBoat.Type.OAK);
		// An empty-hand click converts the plain boat and hands the first towed boat over to it,
		// leaving three storage boats within 7 blocks.
		click(player, EnumHand.MAIN_HAND, plain);
		assertTrue(plain.field_70128_L);
		assertSame(newest(), towed.getLeashedToEntity());
		// One click converts the plain boat once; the second boat stays on the player's lead.
		assertEquals(3, server.func_72872_a(EntityStorageBoat.class, towed.func_174813_aQ().func_186662_g(7.0D)).size());
		assertSame(player, second.getLeashedToEntity());
		BlockPos fence = new BlockPos(-3, 64, 0);
		server.func_175656_a(fence, Blocks.field_180407_aO.func_176223_P());
		// Tied to a knot at x −3 and freed by a creative player's click on the fence: nothing is
		// dropped.
		towed.setLeashedToEntity(EntityLeashKnot.func_174862_a(server, fence), true);
		player.field_71075_bZ.field_75098_d = true;
		clickBlock(player, fence);
		assertFalse(towed.getLeashed());
		assertTrue(drops().isEmpty());
	}

	@Test
	public void aLedBoatIsPulledAfterItsHolderUntilTheLeadBreaks() {
		EntityStorageBoat boat = boat("noChest");
		EntityStorageBoat copy = onClient(boat);
		EntityPlayer holder = player(false, ItemStack.field_190927_a);
		// The holder stands 8 blocks along x; a client player under the same id lets the copy's
		// leash point at it.
		holder.func_70107_b(8.5D, 64.0D, 0.5D);
		EntityPlayer holderOnClient = new EntityPlayer(client);
		holderOnClient.func_145769_d(holder.func_145782_y());
		client.func_72838_d(holderOnClient);
		boat.setLeashedToEntity(holder, true);
		assertSame(holderOnClient, copy.getLeashedToEntity());
		// One tick pulls the boat toward the holder, giving positive x motion.
		boat.func_70071_h_();
		assertTrue(boat.field_70159_w > 0.0D);
		// At 20 blocks away the next tick breaks the lead on both sides and drops the lead item.
		holder.func_70107_b(20.5D, 64.0D, 0.5D);
		boat.func_70071_h_();
		assertFalse(boat.getLeashed());
		assertFalse(copy.getLeashed());
		assertEquals(Items.field_151058_ca, drops().get(0).func_77973_b());
	}

	@Test
	public void aBoatUnderWaterIsPushedUpEachWorldTick() {
		// Client world: field_150358_i with metadata 8 at y 64 and field_150355_j above it around
		// the plain boat, and the storage boat at 64.3 over a field_150355_j block three blocks
		// along z.
		client.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150358_i.func_176203_a(8));
		client.func_175656_a(new BlockPos(0, 65, 0), Blocks.field_150355_j.func_176223_P());
		client.func_175656_a(new BlockPos(0, 64, 3), Blocks.field_150355_j.func_176223_P());
		EntityBoat sunk = new EntityBoat(client, 0.5D, 64.0D, 0.5D);
		EntityStorageBoat afloat = new EntityStorageBoat(client, 0.5D, 64.3D, 3.5D);
		client.func_72838_d(sunk);
		client.func_72838_d(afloat);
		// One START world tick on the client sets the plain boat's vertical motion to exactly 0.5
		// and leaves the storage boat's at 0.
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.CLIENT, TickEvent.Phase.START, client));
		assertEquals(0.5D, sunk.field_70181_x, 0.0D);
		assertEquals(0.0D, afloat.field_70181_x, 0.0D);
	}

	@Test
	public void aBrokenStorageBoatDropsItsItemItsCargoAndItsBanner() {
		EntityStorageBoat boat = boat("minecraft_enderchest");
		boat.setBoatType(EntityStorageBoat.Type.ACACIA);
		boat.getInventory().func_70299_a(0, new ItemStack(Items.field_151034_e, 3));
		boat.setBanner(new ItemStack(Items.field_179564_cE, 1, 1), 0);
		EntityPlayer player = player(false, ItemStack.field_190927_a);
		// A hit of 2.0 leaves the boat whole; 3.0 more breaks it.
		boat.func_70097_a(DamageSource.func_76365_a(player), 2.0F);
		assertFalse(boat.field_70128_L);
		boat.func_70097_a(DamageSource.func_76365_a(player), 3.0F);
		assertTrue(boat.field_70128_L);
		// Drop order: the ender storage boat item with metadata 4 for ACACIA, then the three items
		// from slot 0, then the banner with metadata 1.
		List<ItemStack> drops = drops();
		assertEquals(3, drops.size());
		assertStack(StorageItems.itemEnderStorageBoat, 1, 4, drops.get(0));
		assertStack(Items.field_151034_e, 3, 0, drops.get(1));
		assertStack(Items.field_179564_cE, 1, 1, drops.get(2));
		// A creative player's 1.0 hit breaks the furnace boat without adding drops, so the count
		// stays 3.
		player.field_71075_bZ.field_75098_d = true;
		EntityStorageBoat creative = boat("furnace");
		creative.func_70097_a(DamageSource.func_76365_a(player), 1.0F);
		assertTrue(creative.field_70128_L);
		assertEquals(3, drops().size());
	}

	@Test
	public void aBoatComesBackFromItsSavedData() {
		// The boat is never spawned; it is written to NBT and read into a new entity.
		EntityStorageBoat boat = new EntityStorageBoat(server, 1.0D, 64.0D, 2.0D);
		boat.setBoatType(EntityStorageBoat.Type.DARK_OAK);
		boat.setChestType("furnace");
		boat.getInventory().func_70299_a(5, new ItemStack(Items.field_151034_e, 7));
		boat.furnaceBoatInventory.func_70299_a(0, new ItemStack(Items.field_151044_h, 3));
		// setFuel(200, true, false) gives fuel and start fuel 200, then setFuel(150, false, false)
		// lowers only fuel, so the loaded boat has 150 of 200.
		boat.setFuel(200, true, false);
		boat.setFuel(150, false, false);
		boat.setBanner(new ItemStack(Items.field_179564_cE, 1, 9), 1);
		EntityStorageBoat loaded = new EntityStorageBoat(server);
		loaded.func_70020_e(boat.func_189511_e(new NBTTagCompound()));
		assertEquals(EntityBoat.Type.DARK_OAK, loaded.func_184453_r());
		assertEquals("furnace", loaded.getChestType());
		assertStack(Items.field_151034_e, 7, 0, loaded.getInventory().func_70301_a(5));
		assertTrue(loaded.getInventory().func_70301_a(0).func_190926_b());
		assertStack(Items.field_151044_h, 3, 0, loaded.furnaceBoatInventory.func_70301_a(0));
		assertEquals(150, loaded.getFuel());
		assertEquals(200, loaded.getStartFuel());
		assertStack(Items.field_179564_cE, 1, 9, loaded.getBanner());
		assertEquals(1, loaded.getBannerPos());
	}

	@Test
	public void aHopperBoatTakesTheItemsItTouchesWhileASlotIsFree() {
		EntityStorageBoat hopper = boat("hopper");
		// The apples 0.6 above the boat are taken in one tick; the stick 5 blocks away is not.
		EntityItem apples = new EntityItem(server, 0.5D, 64.6D, 0.5D, new ItemStack(Items.field_151034_e, 4));
		EntityItem far = new EntityItem(server, 5.5D, 64.0D, 0.5D, new ItemStack(Items.field_151055_y));
		server.func_72838_d(apples);
		server.func_72838_d(far);
		hopper.func_70071_h_();
		assertTrue(apples.field_70128_L);
		assertFalse(far.field_70128_L);
		assertStack(Items.field_151034_e, 4, 0, hopper.getInventory().func_70301_a(0));
		assertStack(Items.field_151034_e, 4, 0, onClient(hopper).getInventory().func_70301_a(0));
		// A stack merges only where all of it fits, with the same damage.
		server.func_72838_d(new EntityItem(server, 0.5D, 64.6D, 0.5D, new ItemStack(Items.field_151034_e, 61)));
		server.func_72838_d(new EntityItem(server, 0.5D, 64.6D, 0.5D, new ItemStack(Items.field_151044_h, 1, 0)));
		server.func_72838_d(new EntityItem(server, 0.5D, 64.6D, 0.5D, new ItemStack(Items.field_151044_h, 1, 1)));
		server.func_72838_d(new EntityItem(server, 0.5D, 64.6D, 0.5D, new ItemStack(Items.field_151034_e, 60)));
		// In spawn order, 61 apples cannot join slot 0's 4 (65 > 64) and take slot 1, metadata 0
		// coal takes the next free slot, metadata 1 coal cannot join it and takes slot 3, and 60
		// apples fit slot 0 exactly, 4 + 60 = 64.
		hopper.func_70071_h_();
		assertStack(Items.field_151034_e, 64, 0, onClient(hopper).getInventory().func_70301_a(0));
		assertStack(Items.field_151034_e, 61, 0, hopper.getInventory().func_70301_a(1));
		assertStack(Items.field_151044_h, 1, 1, hopper.getInventory().func_70301_a(3));
		// Sticks fill slots 1 to 26, so with slot 0 at 64 no slot has room and the next apple
		// stays on the ground.
		for (int i = 1; i < 27; i++) {
			hopper.getInventory().func_70299_a(i, new ItemStack(Items.field_151055_y));
		}
		EntityItem more = new EntityItem(server, 0.5D, 64.6D, 0.5D, new ItemStack(Items.field_151034_e));
		server.func_72838_d(more);
		hopper.func_70071_h_();
		assertFalse(more.field_70128_L);
		assertEquals(64, hopper.getInventory().func_70301_a(0).func_190916_E());
	}
}
