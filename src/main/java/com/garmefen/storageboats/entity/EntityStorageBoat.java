/*
 * Extends the vanilla boat with a cargo chosen by the chestType string, and most behaviour
 * branches on that string. A plain or unknown type keeps items in the StorageChestInventory,
 * 'furnace' burns coal from its own one-slot inventory to push the boat, 'hopper' pulls nearby
 * dropped items into the inventory on the server, and 'noChest' opens nothing. Each tick runs the
 * base boat update, then the leash pull, the furnace and the hopper. Fuel, banner and lead changes
 * made on the server go to clients through three messages. Their handlers call the same setters
 * with sending turned off. Cargo, fuel, fuel slot and banner are saved under fixed NBT keys.
 */
package com.garmefen.storageboats.entity;

import com.garmefen.storageboats.StorageBoatsMod;
import com.garmefen.storageboats.event.StorageEventHandler;
import com.garmefen.storageboats.gui.InventoryFurnaceBoat;
import com.garmefen.storageboats.gui.StorageBoatGuiHandler;
import com.garmefen.storageboats.gui.StorageChestInventory;
import com.garmefen.storageboats.items.StorageItems;
import com.garmefen.storageboats.proxy.BannerToClient;
import com.garmefen.storageboats.proxy.CommonProxy;
import com.garmefen.storageboats.proxy.FurnaceInventoryToClient;
import com.garmefen.storageboats.proxy.LeadToClient;

import net.minecraft.block.Block;
import net.minecraft.block.BlockShulkerBox;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * A boat carrying a chest type: a chest-like cargo with its own 27-slot inventory, an ender chest,
 * a furnace with a fuel slot, a hopper, a shulker box, or nothing ("noChest"), plus an optional
 * banner and lead.
 */
public class EntityStorageBoat extends EntityBoat {

	/**
	 * The six woods, with the ids and names of EntityBoat.Type.
	 */
	public enum Type {
		/**
		 * Order matters: setBoatType passes the ordinal as the base boat type's id.
		 */
		OAK("oak"), SPRUCE("spruce"), BIRCH("birch"), JUNGLE("jungle"), ACACIA("acacia"), DARK_OAK("dark_oak");

		private final String name;

		Type(String name) {
			this.name = name;
		}

		public String getName() {
			return this.name;
		}

		// An unknown id falls back to oak, as EntityBoat.Type does.
		public static Type byId(int id) {
			// values().length is 6, so ids 0 to 5 map directly; byId(6) and byId(-1) both give
			// OAK.
			return id < 0 || id >= values().length ? OAK : values()[id];
		}
	}

	/**
	 * Compared against 'minecraft', 'minecraft_enderchest', 'furnace', 'hopper', 'noChest' and the
	 * 'shulker' prefix; any other value behaves as a plain chest.
	 */
	private String chestType = "minecraft";
	/**
	 * Filled by the hopper and by client sync messages, emptied into the world by dropCargo, and
	 * saved under Inventory.
	 */
	private final StorageChestInventory inventory;
	/**
	 * Only slot 0 is used: the furnace update takes coal from it, and it is saved as FuelSlot and
	 * mirrored to clients.
	 */
	public InventoryFurnaceBoat furnaceBoatInventory = new InventoryFurnaceBoat();
	/**
	 * Ticks of push left; it falls by one on each tick the driver presses forward while fuel
	 * remains.
	 */
	private int fuel;
	private int startFuel;

	// Written by the models: the lid opens while chestOpened is set and chestClosed is not.
	public boolean chestOpened;
	public boolean chestClosed;

	/**
	 * Null until a banner is set; dropCargo and the save both skip it while null.
	 */
	private ItemStack banner;
	/**
	 * 0, 1 or 2; the renderer places it at (pos - 1) * 0.5 blocks along the boat.
	 */
	private int bannerPos;

	private boolean leashed;
	/**
	 * Set and cleared together with leashed, so a non-null holder means the boat is leashed.
	 */
	private Entity leashedToEntity;

	public EntityStorageBoat(World worldIn) {
		super(worldIn);
		this.inventory = new StorageChestInventory(this);
	}

	public EntityStorageBoat(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
		this.inventory = new StorageChestInventory(this);
	}

	public void setBoatType(Type type) {
		this.func_184458_a(EntityBoat.Type.func_184979_a(type.ordinal()));
	}

	public void setChestType(String chestType) {
		this.chestType = chestType;
	}

	public String getChestType() {
		return this.chestType;
	}

	public StorageChestInventory getInventory() {
		return this.inventory;
	}

	public boolean isFurnaceBoat() {
		return "furnace".equals(this.chestType);
	}

	public int getFuel() {
		return this.fuel;
	}

	public int getStartFuel() {
		return this.startFuel;
	}

	/**
	 * Start fuel is what the furnace screen shows fuel against. On the server, sendToClients tells
	 * the clients the fuel and the fuel slot.
	 */
	public void setFuel(int fuel, boolean resetStartFuel, boolean sendToClients) {
		this.fuel = fuel;
		if (resetStartFuel) {
			this.startFuel = fuel;
		}
		// Only the server sends, and the client handler calls this with sendToClients false, so no
		// message is echoed back.
		if (sendToClients && !this.field_70170_p.field_72995_K) {
			ItemStack fuelSlot = this.furnaceBoatInventory.func_70301_a(0);
			// Only the fuel slot's count and item id are sent, so the client rebuilds the stack
			// without metadata.
			CommonProxy.simpleNetworkWrapper.sendToAll(new FurnaceInventoryToClient(fuelSlot.func_190916_E(), fuel, this.func_145782_y(), Item.func_150891_b(fuelSlot.func_77973_b())));
		}
	}

	// Speed along the way the boat faces.
	private double forwardSpeed() {
		// Degrees to radians. At yaw 0 the facing axis is +z, so the result is just the z motion.
		float yaw = this.field_70177_z * 0.017453292F;
		// Projects the horizontal motion onto the facing direction (-sin yaw, cos yaw); at yaw 90
		// it is the negated x motion.
		return -MathHelper.func_76126_a(yaw) * this.field_70159_w + MathHelper.func_76134_b(yaw) * this.field_70179_y;
	}

	public boolean movingForward() {
		// The 0.001 margin keeps a nearly still boat from counting as moving either way.
		return this.forwardSpeed() > 0.001D;
	}

	public boolean movingBackwards() {
		return this.forwardSpeed() < -0.001D;
	}

	/**
	 * A null player means the client's own player: the inventory key pressed while riding.
	 */
	public void openInventory(EntityPlayer player) {
		if (player == null) {
			// The lookup needs a client-side player, so a null player is only valid on the client.
			player = Minecraft.func_71410_x().field_71439_g;
		}
		// Set before anything opens, because the GUI handler finds the boat through this shared id
		// when it builds the container and the screen.
		StorageBoatGuiHandler.boatId = this.func_145782_y();
		// noChest still records the id but opens no screen and leaves the lid flags unchanged.
		if ("noChest".equals(this.chestType)) {
			return;
		}
		if ("minecraft_enderchest".equals(this.chestType)) {
			// An ender chest boat opens the player's own ender inventory, not the boat's
			// inventory.
			player.func_71007_a(player.func_71005_bN());
		} else {
			// GUI id 0 is the furnace screen and id 1 is the chest screen. The handler ignores
			// these coordinates and finds the boat by boatId.
			player.openGui(StorageBoatsMod.instance, this.isFurnaceBoat() ? 0 : 1, this.field_70170_p, (int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v);
		}
		// Only lidded types change the lid flags, so furnace, hopper and shulker boats never
		// animate a lid.
		if (this.canOpenChest()) {
			this.chestOpened = true;
			this.chestClosed = false;
		}
	}

	public boolean chestOpened() {
		return this.chestOpened;
	}

	public boolean chestClosed() {
		return this.chestClosed;
	}

	public void closeChest() {
		this.chestClosed = true;
	}

	// The types drawn with a lid.
	public boolean canOpenChest() {
		// Shulker types are matched by prefix, so every colour is excluded.
		return !this.isFurnaceBoat() && !"hopper".equals(this.chestType) && !"noChest".equals(this.chestType) && !this.chestType.startsWith("shulker");
	}

	public void setBanner(ItemStack banner, int bannerPos) {
		this.banner = banner;
		this.bannerPos = bannerPos;
		if (!this.field_70170_p.field_72995_K) {
			// Only the metadata travels, so clients rebuild a plain banner of that colour. banner
			// must not be null here.
			CommonProxy.simpleNetworkWrapper.sendToAll(new BannerToClient(this.func_145782_y(), bannerPos, banner.func_77952_i()));
		}
	}

	public ItemStack getBanner() {
		return this.banner;
	}

	public int getBannerPos() {
		return this.bannerPos;
	}

	public boolean getLeashed() {
		return this.leashed;
	}

	public Entity getLeashedToEntity() {
		return this.leashedToEntity;
	}

	public void setLeashedToEntity(Entity entity, boolean sendAttachNotification) {
		// The client handler passes false, so only the server broadcasts the attachment.
		this.leashed = true;
		this.leashedToEntity = entity;
		if (sendAttachNotification && !this.field_70170_p.field_72995_K) {
			CommonProxy.simpleNetworkWrapper.sendToAll(new LeadToClient(this.func_145782_y(), entity.func_145782_y()));
		}
	}

	public void clearLeashed(boolean sendPacket, boolean dropLead) {
		this.leashed = false;
		this.leashedToEntity = null;
		// Only the server drops the lead item or sends the release; on a client the holder is just
		// forgotten.
		if (!this.field_70170_p.field_72995_K) {
			if (dropLead) {
				this.func_145779_a(Items.field_151058_ca, 1);
			}
			if (sendPacket) {
				// Holder id -1 tells the client handler to release the lead.
				CommonProxy.simpleNetworkWrapper.sendToAll(new LeadToClient(this.func_145782_y(), -1));
			}
		}
	}

	// The inventory key opens the boat the client's player rides.
	@Override
	protected void func_184200_o(Entity passenger) {
		super.func_184200_o(passenger);
		// Only the local player's own boat is recorded, so other riders seen by this client do not
		// change which boat the key opens.
		if (this.field_70170_p.field_72995_K && passenger == Minecraft.func_71410_x().field_71439_g) {
			StorageEventHandler.setInBoat(true);
			StorageEventHandler.setEntityStorageBoat(this);
		}
	}

	@Override
	protected void func_184225_p(Entity passenger) {
		super.func_184225_p(passenger);
		if (this.field_70170_p.field_72995_K && passenger == Minecraft.func_71410_x().field_71439_g) {
			// The recorded boat stays set; only the in-boat flag turns off.
			StorageEventHandler.setInBoat(false);
		}
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Leash, furnace and hopper run in this order after the base boat update on every tick.
		this.updateLeash();
		if (this.isFurnaceBoat()) {
			this.updateFurnace();
		}
		// Collecting only on the server keeps clients from removing item entities on their own.
		if ("hopper".equals(this.chestType) && !this.field_70170_p.field_72995_K) {
			this.collectItems();
		}
	}

	// Pulled after its holder as a leashed animal is; the lead breaks past 10 blocks.
	private void updateLeash() {
		if (!this.leashed || this.leashedToEntity == null) {
			return;
		}
		// Between 6 and 10 blocks the boat is pulled. A holder 8 blocks away along +x gives dx 1
		// and adds 0.4 to x motion. At 45 degrees dx is about 0.707, and squaring it with the sign
		// kept adds about 0.2 on each axis.
		float distance = this.func_70032_d(this.leashedToEntity);
		// Past 10 blocks the lead breaks; on the server a lead item drops and clients are told.
		if (distance > 10.0F) {
			this.clearLeashed(true, true);
		} else if (distance > 6.0F) {
			double dx = (this.leashedToEntity.field_70165_t - this.field_70165_t) / distance;
			double dz = (this.leashedToEntity.field_70161_v - this.field_70161_v) / distance;
			this.field_70159_w += dx * Math.abs(dx) * 0.4D;
			this.field_70179_y += dz * Math.abs(dz) * 0.4D;
		}
	}

	// A driver pressing forward gets a push while there is fuel; a coal from the fuel slot burns for
	// another 200 when it runs out.
	private void updateFurnace() {
		Entity driver = this.func_184179_bs();
		// Nothing happens without a living driver pressing forward, so fuel does not burn while
		// the boat idles.
		if (!(driver instanceof EntityLivingBase) || ((EntityLivingBase) driver).field_191988_bg <= 0.0F) {
			return;
		}
		// Only coal refuels, and only once the fuel is spent; each coal gives 200 ticks of push.
		if (this.fuel <= 0 && this.furnaceBoatInventory.func_70301_a(0).func_77973_b() == Items.field_151044_h) {
			this.furnaceBoatInventory.func_70298_a(0, 1);
			// Also resets start fuel and sends the fuel and the shrunken slot to clients.
			this.setFuel(200, true, true);
		}
		if (this.fuel > 0) {
			float yaw = this.field_70177_z * 0.017453292F;
			// Adds 0.04 per tick along the facing direction, the same direction forwardSpeed
			// measures.
			this.field_70159_w += -MathHelper.func_76126_a(yaw) * 0.04D;
			this.field_70179_y += MathHelper.func_76134_b(yaw) * 0.04D;
			// The per-tick decrement is not sent to clients.
			this.setFuel(this.fuel - 1, false, false);
		}
	}

	private void collectItems() {
		// Searches the boat's bounding box grown by 0.25 in every direction.
		for (EntityItem item : this.field_70170_p.func_72872_a(EntityItem.class, this.func_174813_aQ().func_186662_g(0.25D))) {
			// Stops once getStacks() reaches the inventory's size.
			if (this.inventory.getStacks() >= this.inventory.func_70302_i_()) {
				break;
			}
			this.inventory.placeItemStack(item.func_92059_d());
			item.func_70106_y();
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Clients and an already dead boat ignore the hit but still report it as handled.
		if (this.field_70170_p.field_72995_K || this.field_70128_L) {
			return true;
		}
		this.func_70269_c(-this.func_70267_i());
		this.func_70265_b(10);
		// Each hit adds ten times its amount. The boat breaks once the total passes 40; for
		// example, one 5-damage hit gives 50.
		this.func_70266_a(this.func_70271_g() + amount * 10.0F);
		boolean creative = source.func_76346_g() instanceof EntityPlayer && ((EntityPlayer) source.func_76346_g()).field_71075_bZ.field_75098_d;
		// A creative player's hit removes the boat at once and drops nothing.
		if (creative || this.func_70271_g() > 40.0F) {
			if (!creative) {
				this.dropCargo();
			}
			this.func_70106_y();
		}
		return true;
	}

	private void dropCargo() {
		// Only these four types have a combined boat item; a null result takes the separate-drop
		// branch.
		Item storageBoat = "minecraft".equals(this.chestType) ? StorageItems.itemStorageBoat
				: "minecraft_enderchest".equals(this.chestType) ? StorageItems.itemEnderStorageBoat
				: this.isFurnaceBoat() ? StorageItems.itemFurnaceBoat
				: "hopper".equals(this.chestType) ? StorageItems.itemHopperBoat : null;
		// With the config option on and a combined item, one item whose metadata is the wood
		// replaces both boat and cargo block.
		if (StorageBoatsMod.dropStorageBoat && storageBoat != null) {
			this.func_70099_a(new ItemStack(storageBoat, 1, this.func_184453_r().func_184982_b()), 0.0F);
		} else {
			// Otherwise the cargo block drops separately, except for noChest, which has none.
			if (!"noChest".equals(this.chestType)) {
				this.func_70099_a(new ItemStack(this.getCargoBlock()), 0.0F);
			}
			this.func_70099_a(new ItemStack(this.func_184455_j()), 0.0F);
		}
		// Contents, fuel slot and banner drop in either branch; empty stacks are skipped.
		for (ItemStack stack : this.inventory.getInventoryArray()) {
			if (!stack.func_190926_b()) {
				this.func_70099_a(stack, 0.0F);
			}
		}
		if (!this.furnaceBoatInventory.func_70301_a(0).func_190926_b()) {
			this.func_70099_a(this.furnaceBoatInventory.func_70301_a(0), 0.0F);
		}
		if (this.banner != null) {
			this.func_70099_a(this.banner, 0.0F);
		}
	}

	// Other mods' chest types come back as a plain chest.
	private Block getCargoBlock() {
		// Ender chest, furnace, hopper and each shulker colour map to their block; anything else,
		// including a shulker name matching no colour, gives a chest.
		if ("minecraft_enderchest".equals(this.chestType)) {
			return Blocks.field_150477_bB;
		} else if (this.isFurnaceBoat()) {
			return Blocks.field_150460_al;
		} else if ("hopper".equals(this.chestType)) {
			return Blocks.field_150438_bZ;
		} else if (this.chestType.startsWith("shulker")) {
			for (EnumDyeColor colour : EnumDyeColor.values()) {
				// The type must be exactly 'shulker' followed by the colour's name string.
				if (this.chestType.equals("shulker" + colour.func_176610_l())) {
					return BlockShulkerBox.func_190952_a(colour);
				}
			}
		}
		return Blocks.field_150486_ae;
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		// Every key written here is read back below under the same name.
		compound.func_74778_a("ChestType", this.chestType);
		compound.func_74782_a("Inventory", this.inventory.writeToNBT(new NBTTagCompound()));
		compound.func_74768_a("Fuel", this.fuel);
		compound.func_74768_a("StartFuel", this.startFuel);
		compound.func_74782_a("FuelSlot", this.furnaceBoatInventory.func_70301_a(0).func_77955_b(new NBTTagCompound()));
		// Banner and position are stored only when a banner exists, so on load a missing Banner
		// key leaves banner null.
		if (this.banner != null) {
			compound.func_74782_a("Banner", this.banner.func_77955_b(new NBTTagCompound()));
			compound.func_74768_a("BannerPos", this.bannerPos);
		}
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.chestType = compound.func_74779_i("ChestType");
		this.inventory.readFromNBT(compound.func_74775_l("Inventory"));
		this.fuel = compound.func_74762_e("Fuel");
		this.startFuel = compound.func_74762_e("StartFuel");
		// FuelSlot is written for every boat, so it is always read back into slot 0.
		this.furnaceBoatInventory.func_70299_a(0, new ItemStack(compound.func_74775_l("FuelSlot")));
		if (compound.func_74764_b("Banner")) {
			this.banner = new ItemStack(compound.func_74775_l("Banner"));
			this.bannerPos = compound.func_74762_e("BannerPos");
		}
	}
}
