/*
 * Reacts to Forge events around storage boats. It swaps the player inventory screen for a boat's
 * inventory, reloads configuration, and pushes boats upward in flowing water on each client world
 * tick. It also ties and unties boat leads at fences, and turns right-clicks on boats into
 * conversions, fuel, banner or inventory actions. The static fields inBoat and entityStorageBoat
 * are shared by every handler and by the static accessors: the right-click handler writes them and
 * openGUI reads them. Most conversions follow one order: the old boat gets func_70106_y, then a
 * new EntityStorageBoat takes its type, yaw and chest type, and only for the main hand and when
 * field_72995_K is false is it spawned and the held stack reduced; lead and banner changes are
 * broadcast to all clients through CommonProxy.simpleNetworkWrapper.
 */
package com.garmefen.storageboats.event;

import com.garmefen.storageboats.StorageBoatsMod;
import com.garmefen.storageboats.entity.EntityStorageBoat;
import com.garmefen.storageboats.gui.StorageBoatGuiHandler;
import com.garmefen.storageboats.proxy.BannerToClient;
import com.garmefen.storageboats.proxy.CommonProxy;
import com.garmefen.storageboats.proxy.FurnaceInventoryToClient;
import com.garmefen.storageboats.proxy.LeadToClient;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockHopper;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockShulkerBox;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLeashKnot;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "storageboats")
public class StorageEventHandler {

    /**
     * Set through setInBoat, and cleared when a boat is clicked while func_184218_aH is true and
     * func_184187_bx is an EntityStorageBoat; openGUI reads it to decide whether the player
     * inventory screen is replaced.
     */
    private static boolean inBoat;
    /**
     * The one boat every handler shares. It is written by setEntityStorageBoat, by the right-click
     * handler before it opens any screen, and by onUpdate, which fills it with a new boat that is
     * never spawned whenever it is null; the func_184218_aH branch of the click handler resets it
     * to null.
     */
    private static EntityStorageBoat entityStorageBoat = null;

    /**
     * Stores the reference as given, with no null check; a null value makes openGUI skip both
     * openInventory and closeChest, while the inventory screen is still cancelled if inBoat is
     * set.
     */
    public static void setEntityStorageBoat(EntityStorageBoat entity) {
        entityStorageBoat = entity;
    }

    public static void setInBoat(boolean bool) {
        inBoat = bool;
    }

    public static EntityStorageBoat getEntityStorageBoat() {
        return entityStorageBoat;
    }

    public static boolean isInBoat() {
        return inBoat;
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void openGUI(GuiOpenEvent evt) {
        // When the player inventory screen is requested while inBoat is true, it is cancelled and
        // the stored boat's inventory opens instead, with null passed in place of a player. The
        // cancel happens even when no boat is stored, so in that case no screen opens at all.
        if (evt.getGui() instanceof GuiInventory && inBoat) {
            evt.setCanceled(true);
            if (entityStorageBoat != null) {
                entityStorageBoat.openInventory(null);
            }
        } else if (evt.getGui() == null) {
            // Closing any screen while the stored boat's chest is open closes that chest here. The
            // server tells the other clients when the player's container closes there.
            if (entityStorageBoat != null && entityStorageBoat.chestOpened()) {
                entityStorageBoat.closeChest();
            }
        }
    }

    @SubscribeEvent
    public void onConfigurationChangeEvent(ConfigChangedEvent evt) {
        // The mod id is compared without regard to case, so any casing of storageboats triggers a
        // reload; events for other mods are ignored.
        if (evt.getModID().equalsIgnoreCase("storageboats")) {
            ConfigurationHandler.loadConfiguration();
        }
    }

    // Pushes boats upwards while they are submerged in flowing water
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onUpdate(TickEvent.WorldTickEvent event) {
        // Creates a boat for the ticking world whenever the reference is null, without passing it
        // to func_72838_d, so the shared reference is non-null after any world tick on this side.
        if (entityStorageBoat == null) {
            entityStorageBoat = new EntityStorageBoat(event.world);
        }
        // Every entity in the returned list is visited by index; a null list skips the scan for
        // this tick.
        List<Entity> entityList = event.world.func_72910_y();
        if (entityList != null) {
            for (int i = 0; i < entityList.size(); ++i) {
                // The instanceof test admits EntityBoat and every subclass, storage boats
                // included, so the superclass comparison adds no further case.
                if (entityList.get(i).getClass().getSuperclass() == EntityBoat.class || entityList.get(i) instanceof EntityBoat) {
                    Entity boat = entityList.get(i);
                    // All three conditions must hold: func_70090_H is true for the boat, the block
                    // at the boat's own position has water material, and getUnderwaterStatus finds
                    // flowing water rising above the probe height over the boat's top. A boat in
                    // still water, or with only source blocks above it, gets UNDER_WATER and is
                    // left alone.
                    if (boat.func_70090_H() && event.world.func_180495_p(boat.func_180425_c()).func_185904_a() == Material.field_151586_h && (getUnderwaterStatus(event.world, boat) == EntityBoat.Status.UNDER_FLOWING_WATER)) {
                        // Adds 0.5 to field_70181_x on every world tick while the conditions hold,
                        // so a value of -0.1 becomes 0.4; the push repeats each tick rather than
                        // being set once.
                        boat.field_70181_x += 0.5D;
                    }
                }

            }
        }
    }

    /**
     * Scans the blocks around the top of the bounding box and reports UNDER_FLOWING_WATER as soon
     * as one water block reaches above the probe height probeY. Each loop includes its lower bound
     * and excludes its upper one. With minX=10 and maxX=12, only columns 10 and 11 are visited.
     */
    private EntityBoat.Status getUnderwaterStatus(World world, Entity boat) {
        // The box's faces give the search range: the two x faces, the top face up to probeY, and
        // the two z faces.
        AxisAlignedBB boundingBox = boat.func_174813_aQ();
        // probeY lies 0.25 above field_72337_e. The vertical range runs from field_72337_e's row up
        // to probeY's row, so the band just above that face gets sampled.
        double probeY = boundingBox.field_72337_e + 0.25D;
        int minX = MathHelper.func_76128_c(boundingBox.field_72340_a);
        int maxX = MathHelper.func_76143_f(boundingBox.field_72336_d);
        int minY = MathHelper.func_76128_c(boundingBox.field_72337_e);
        int maxY = MathHelper.func_76143_f(probeY);
        int minZ = MathHelper.func_76128_c(boundingBox.field_72339_c);
        int maxZ = MathHelper.func_76143_f(boundingBox.field_72334_f);
        // One mutable position is reused for every cell instead of building a BlockPos per cell;
        // the finally block calls func_185344_t on it on every exit, the early return included.
        BlockPos.PooledMutableBlockPos pos = BlockPos.PooledMutableBlockPos.func_185346_s();
        try {

            // Loops run over x, then y, then z; this order only decides which matching cell is
            // found first, not the result.
            for (int x = minX; x < maxX; ++x) {
                for (int y = minY; y < maxY; ++y) {
                    for (int z = minZ; z < maxZ; ++z) {
                        pos.func_181079_c(x, y, z);
                        IBlockState state = world.func_180495_p(pos);

                        // The value from BlockLiquid.func_190972_g must be strictly greater than probeY.
                        // Water at exactly probeY does not count, nor does a source (level 0).
                        if (state.func_185904_a() == Material.field_151586_h && probeY < BlockLiquid.func_190972_g(state, world, pos) && state.func_177230_c().func_176201_c(state) != 0) {
                            // Returns at the first match, so the rest of the box is not scanned.
                            return EntityBoat.Status.UNDER_FLOWING_WATER;
                        }
                    }
                }
            }

        } finally {
            pos.func_185344_t();
        }

        // Reached when no cell matched, including when a range is empty because its lower and
        // upper bounds are equal; onUpdate treats this result as no push.
        return EntityBoat.Status.UNDER_WATER;
    }

    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent evt) {
        // Subscribing to the base PlayerInteractEvent makes this run for each interaction variant
        // posted; only events whose position holds a BlockFence go further.
        BlockPos pos = evt.getPos();
        World world = evt.getWorld();
        EntityPlayer player = evt.getEntityPlayer();
        if (evt.getWorld().func_180495_p(pos).func_177230_c() instanceof BlockFence) {
            // knot is null when the fence has no knot yet; that is the only case in which a
            // player-led boat is moved onto a new one.
            EntityLeashKnot knot = EntityLeashKnot.func_174863_b(evt.getWorld(), pos);
            int x = pos.func_177958_n();
            int y = pos.func_177956_o();
            int z = pos.func_177952_p();
            // Boats are searched in a cube reaching 7 blocks from the fence on each axis; a fence
            // at (10, 64, 10) covers (3, 57, 3) to (17, 71, 17).
            List<EntityStorageBoat> boats = world.func_72872_a(EntityStorageBoat.class, new AxisAlignedBB(x - 7.0D, y - 7.0D, z - 7.0D, x + 7.0D, y + 7.0D, z + 7.0D));

            for (EntityStorageBoat entity : boats) {
                // A boat led by this player is moved onto a freshly created knot. The handler
                // returns right after, so at most one such boat moves per click, and none moves if
                // the fence already had a knot.
                if (entity.getLeashed() && entity.getLeashedToEntity() == player) {
                    if (knot == null) {
                        knot = EntityLeashKnot.func_174862_a(world, pos);
                        entity.setLeashedToEntity(knot, true);
                        if (!evt.getWorld().field_72995_K) {
                            // Only where field_72995_K is false, the boat's id and the knot's id
                            // are broadcast so each client can attach the lead too.
                            CommonProxy.simpleNetworkWrapper.sendToAll(new LeadToClient(entity.func_145782_y(), knot.func_145782_y()));
                        }
                        return;
                    }
                } else {
                    // Boats not led by this player are untied when their holder is a knot whose
                    // position's func_177977_b equals the clicked fence position. Every matching
                    // boat in range is untied, since this branch does not return.
                    if (entity.getLeashed() && entity.getLeashedToEntity() instanceof EntityLeashKnot && entity.getLeashedToEntity().func_180425_c().func_177977_b().equals(evt.getPos())) {
                        if (knot != null) {
                            // The fence's knot, when one was found, is removed before the boat's
                            // lead is cleared.
                            knot.func_70106_y();
                        }

                        // The second argument is the negation of field_75098_d, so it is false
                        // whenever that flag is set.
                        entity.clearLeashed(true, !player.field_71075_bZ.field_75098_d);
                        if (!evt.getWorld().field_72995_K) {
                            // The untied boat is broadcast with -1 sent in place of a holder id.
                            CommonProxy.simpleNetworkWrapper.sendToAll(new LeadToClient(entity.func_145782_y(), -1));
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onPlayerRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        // Everything in this branch needs func_70093_af true for the player. When this test fails,
        // the sibling branches below are tried in order: a storage boat target, func_184218_aH
        // with a storage boat as func_184187_bx, a held field_151058_ca, a held field_179564_cE,
        // and finally any other boat.
        if (event.getTarget() instanceof EntityBoat && event.getEntityPlayer().func_70093_af()) {
            if (event.getTarget() instanceof EntityStorageBoat) {
                EntityPlayer player = event.getEntityPlayer();
                EntityStorageBoat target = (EntityStorageBoat) event.getTarget();
                // Both the static boat and StorageBoatGuiHandler.boatId are set before any screen
                // opens below.
                entityStorageBoat = target;
                StorageBoatGuiHandler.boatId = target.func_145782_y();
                // Always the main hand stack, whichever hand fired the event, so the off-hand
                // event sees the same stack.
                ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);
                // A null stack or the field_190927_a instance skips to the banner-cycling and
                // open-inventory branches further down.
                if (stack != null && stack != ItemStack.field_190927_a) {
                    // Fuel is only added where field_72995_K is false and for the main hand event;
                    // otherwise control falls through to the banner and inventory checks. Inside,
                    // a held item that matches neither fuel item changes nothing before the event
                    // is cancelled.
                    if (target.isFurnaceBoat() && !event.getWorld().field_72995_K && event.getHand() == EnumHand.MAIN_HAND) {
                        if (stack.func_77973_b() == Items.field_151044_h) {
                            // Slot 0 either takes a new one-item stack carrying the held stack's
                            // damage value, or grows by one when it already holds the same item
                            // with the same metadata. Any other content in slot 0 ends the handler
                            // before the fuel is set, the held stack shrinks or a packet is sent.
                            if (target.furnaceBoatInventory.func_70301_a(0) == null || target.furnaceBoatInventory.func_70301_a(0).func_190926_b()) {
                                target.furnaceBoatInventory.func_70299_a(0, new ItemStack(Items.field_151044_h, 1, event.getItemStack().func_77952_i()));
                            } else {
                                if (target.furnaceBoatInventory.func_70301_a(0).func_77973_b() == Items.field_151044_h && target.furnaceBoatInventory.func_70301_a(0).func_77960_j() == stack.func_77952_i()) {
                                    target.furnaceBoatInventory.func_70301_a(0).func_190917_f(1);
                                } else {
                                    return;
                                }
                            }
                            // Fuel is set to 200 for a field_151044_h item and to 400 for
                            // field_151129_at; both calls pass true for the two flags.
                            target.setFuel(200, true, true);
                            if (!player.field_71075_bZ.field_75098_d) {
                                // Reduces the stack through an explicit count, for example from 5
                                // to 4; nothing is taken while field_75098_d is set.
                                stack.func_190920_e(stack.func_190916_E() - 1);
                            }
                            // Clients receive slot 0's count, the new fuel value, the boat's id
                            // and the numeric id of slot 0's item, all read after the slot was
                            // filled.
                            CommonProxy.simpleNetworkWrapper.sendToAll(new FurnaceInventoryToClient(target.furnaceBoatInventory.func_70301_a(0).func_190916_E(), target.getFuel(), target.func_145782_y(), Item.func_150891_b(target.furnaceBoatInventory.func_70301_a(0).func_77973_b())));
                        } else if (stack.func_77973_b() == Items.field_151129_at) {
                            // An empty slot 0 receives a field_151133_ar stack. If slot 0 already
                            // holds anything, there is no room for the bucket, and the handler
                            // returns before the fuel is set or the hand is emptied.
                            if (target.furnaceBoatInventory.func_70301_a(0) == null || target.furnaceBoatInventory.func_70301_a(0).func_190926_b()) {
                                target.furnaceBoatInventory.func_70299_a(0, new ItemStack(Items.field_151133_ar));
                            } else {
                                return;
                            }
                            target.setFuel(400, true, true);
                            if (!player.field_71075_bZ.field_75098_d) {
                                // Here the held stack is replaced as a whole by field_190927_a
                                // instead of being reduced by one.
                                player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
                            }
                            CommonProxy.simpleNetworkWrapper.sendToAll(new FurnaceInventoryToClient(target.furnaceBoatInventory.func_70301_a(0).func_190916_E(), target.getFuel(), target.func_145782_y(), Item.func_150891_b(target.furnaceBoatInventory.func_70301_a(0).func_77973_b())));
                        }
                    } else if (event.getTarget() instanceof EntityBoat && event.getItemStack().func_77973_b() == Items.field_179564_cE && StorageBoatsMod.banners) {
                        // The off hand leaves the boat alone; the main hand replaces it by one
                        // that carries the same cargo.
                        if (event.getHand() != EnumHand.MAIN_HAND) return;
                        // The old boat is marked with func_70106_y first, but its position, yaw,
                        // type, chest type and inventory are still read from it below.
                        event.getTarget().func_70106_y();
                        EntityStorageBoat entityStorageBoat = new EntityStorageBoat(event.getWorld(), event.getTarget().field_70165_t, event.getTarget().field_70163_u, event.getTarget().field_70161_v);
                        entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(((EntityBoat) event.getTarget()).func_184453_r().func_184982_b()));
                        entityStorageBoat.field_70126_B = event.getTarget().field_70177_z;
                        entityStorageBoat.field_70177_z = event.getTarget().field_70177_z;
                        entityStorageBoat.setChestType(target.getChestType());
                        // The inventory is carried over by writing the old one into a new
                        // NBTTagCompound and reading that into the new boat.
                        entityStorageBoat.getInventory().readFromNBT(target.getInventory().writeToNBT(new NBTTagCompound()));

                        {
                            // Where field_72995_K is true, the handler stops here after the old
                            // boat's func_70106_y call; spawning, the banner, the packet and the
                            // stack change happen only on the other side.
                            if (event.getWorld().field_72995_K) return;
                            event.getWorld().func_72838_d(entityStorageBoat);
                            // copyStack is taken before the held stack is reduced below.
                            ItemStack copyStack = event.getItemStack().func_77946_l();
                            event.getEntityPlayer().func_184609_a(event.getHand());
                            // A converted boat starts with its banner at position 0, while a
                            // banner put on an existing storage boat starts at position 2.
                            entityStorageBoat.setBanner(copyStack, 0);
                            // Clients receive the new boat's id, its banner position and the
                            // banner's func_77952_i value.
                            CommonProxy.simpleNetworkWrapper.sendToAll(new BannerToClient(entityStorageBoat.func_145782_y(), entityStorageBoat.getBannerPos(), entityStorageBoat.getBanner().func_77952_i()));
                            if (!event.getWorld().field_72995_K) {
                                event.setCanceled(true);
                                // With field_75098_d set, the handler returns before the held
                                // stack changes; the event is already cancelled by then.
                                if (event.getEntityPlayer().field_71075_bZ.field_75098_d) return;
                                event.getItemStack().func_190918_g(1);
                                // When the count reaches zero or below, the hand is set to
                                // field_190927_a.
                                if (event.getItemStack().func_190916_E() <= 0)
                                    event.getEntityPlayer().func_184611_a(event.getHand(), ItemStack.field_190927_a);
                            }
                        }
                    } else {
                        ItemStack currentItemStack = event.getItemStack();
                        EntityStorageBoat boat = target;
                        // A boat for which func_70090_H is true gets its replacement placed 0.25
                        // higher.
                        double y = boat.func_70090_H() ? 0.25D : 0.0D;
                        // Any chest type other than noChest leads to opening instead of
                        // converting. The main hand opens the boat, and both hands return here
                        // without cancelling the event or setting a result.
                        if (!"noChest".equals(target.getChestType())) {
                            if (event.getHand() == EnumHand.MAIN_HAND) {
                                if (!target.getChestType().equals("furnace")) {
                                    // Non-furnace chest types open through openInventory with this
                                    // player.
                                    target.openInventory(player);
                                } else {
                                    if (!event.getWorld().field_72995_K) {
                                        // Furnace boats open GUI id 0 at the boat's coordinates
                                        // truncated to int, only where field_72995_K is false;
                                        // StorageBoatGuiHandler.boatId was already set above for
                                        // this boat.
                                        event.getEntityPlayer().openGui("storageboats", 0, event.getWorld(), (int) event.getTarget().field_70165_t, (int) event.getTarget().field_70163_u, (int) event.getTarget().field_70161_v);
                                    }
                                }
                            }
                            return;
                        }
                        // Built before the empty-hand check, so an empty hand leaves it unspawned
                        // and the old boat untouched.
                        EntityStorageBoat entityStorageBoat = new EntityStorageBoat(player.func_130014_f_(), boat.field_70165_t, boat.field_70163_u + y, boat.field_70161_v);

                        if (currentItemStack == null || currentItemStack.func_190926_b()) {
                            return;
                        }
                        // Only block items whose block is not field_150350_a are considered. Each
                        // match below removes the old boat, copies its type from func_184453_r and
                        // its yaw into field_70126_B and field_70177_z, and sets a chest type
                        // string.
                        if (currentItemStack.func_77973_b() instanceof ItemBlock && Block.func_149634_a(currentItemStack.func_77973_b()) != Blocks.field_150350_a) {
                            if (Block.func_149634_a(currentItemStack.func_77973_b()) == Blocks.field_150486_ae) {
                                boat.func_70106_y();
                                entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                                entityStorageBoat.field_70126_B = boat.field_70177_z;
                                entityStorageBoat.field_70177_z = boat.field_70177_z;
                                entityStorageBoat.setChestType("minecraft");
                                // The off-hand event returns here after the old boat's
                                // func_70106_y call and before anything is spawned.
                                if (event.getHand() != EnumHand.MAIN_HAND) return;
                                {
                                    // Spawning and the one-item reduction happen only where
                                    // field_72995_K is false, and the reduction is skipped while
                                    // field_75098_d is set; func_190917_f(-1) takes a stack of 3
                                    // down to 2.
                                    if (event.getWorld().field_72995_K) return;
                                    event.getWorld().func_72838_d(entityStorageBoat);
                                    if (!player.field_71075_bZ.field_75098_d) {
                                        currentItemStack.func_190917_f(-1);
                                    }
                                }
                            } else if (Block.func_149634_a(currentItemStack.func_77973_b()) == Blocks.field_150477_bB) {
                                boat.func_70106_y();
                                entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                                entityStorageBoat.field_70126_B = boat.field_70177_z;
                                entityStorageBoat.field_70177_z = boat.field_70177_z;
                                // Same steps as the chest branch above, with the chest type
                                // minecraft_enderchest.
                                entityStorageBoat.setChestType("minecraft_enderchest");
                                if (event.getHand() != EnumHand.MAIN_HAND) return;
                                {
                                    if (event.getWorld().field_72995_K) return;
                                    event.getWorld().func_72838_d(entityStorageBoat);
                                    if (!player.field_71075_bZ.field_75098_d) {
                                        currentItemStack.func_190917_f(-1);
                                    }
                                }
                            } else if (Block.func_149634_a(currentItemStack.func_77973_b()) == Blocks.field_150460_al) {
                                boat.func_70106_y();
                                entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                                entityStorageBoat.field_70126_B = boat.field_70177_z;
                                entityStorageBoat.field_70177_z = boat.field_70177_z;
                                // The chest type furnace is what later routes a click on this boat
                                // to GUI id 0 instead of openInventory.
                                entityStorageBoat.setChestType("furnace");
                                if (event.getHand() != EnumHand.MAIN_HAND) return;
                                {
                                    if (event.getWorld().field_72995_K) return;
                                    event.getWorld().func_72838_d(entityStorageBoat);
                                    if (!player.field_71075_bZ.field_75098_d) {
                                        currentItemStack.func_190917_f(-1);
                                    }
                                }
                            } else if (Block.func_149634_a(currentItemStack.func_77973_b()) instanceof BlockShulkerBox) {
                                boat.func_70106_y();
                                // The chest type is the text shulker followed directly by the
                                // func_176610_l string of the block's func_190956_e value, with no
                                // separator.
                                String colour = ((BlockShulkerBox) Block.func_149634_a(currentItemStack.func_77973_b())).func_190956_e().func_176610_l();
                                entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                                entityStorageBoat.field_70126_B = boat.field_70177_z;
                                entityStorageBoat.field_70177_z = boat.field_70177_z;
                                entityStorageBoat.setChestType("shulker" + colour);
                                // Contents come from the stack's BlockEntityTag compound when it
                                // has one; a stack without that tag leaves the new boat's
                                // inventory empty.
                                if (currentItemStack.func_77942_o()) {
                                    NBTTagCompound compound = (NBTTagCompound) currentItemStack.func_77978_p().func_74781_a("BlockEntityTag");
                                    if (compound != null) {
                                        // Entries are read as compounds (type 10) and placed by
                                        // their position in the list, not by any slot number
                                        // stored in the entry: the third entry lands in slot 2.
                                        NBTTagList items = compound.func_150295_c("Items", 10);

                                        for (int i = 0; i < items.func_74745_c(); ++i) {
                                            ItemStack itemStack = new ItemStack(items.func_150305_b(i));
                                            entityStorageBoat.getInventory().func_70299_a(i, itemStack);
                                        }
                                    }
                                }
                                if (event.getHand() != EnumHand.MAIN_HAND) return;
                                {
                                    if (event.getWorld().field_72995_K) return;
                                    event.getWorld().func_72838_d(entityStorageBoat);
                                    if (!player.field_71075_bZ.field_75098_d) {
                                        currentItemStack.func_190917_f(-1);
                                    }
                                }
                            } else if (Block.func_149634_a(currentItemStack.func_77973_b()) instanceof BlockHopper) {
                                boat.func_70106_y();
                                entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                                entityStorageBoat.field_70126_B = boat.field_70177_z;
                                entityStorageBoat.field_70177_z = boat.field_70177_z;
                                entityStorageBoat.setChestType("hopper");
                                if (event.getHand() != EnumHand.MAIN_HAND) return;
                                {
                                    if (event.getWorld().field_72995_K) return;
                                    event.getWorld().func_72838_d(entityStorageBoat);
                                    if (!player.field_71075_bZ.field_75098_d) {
                                        currentItemStack.func_190917_f(-1);
                                    }
                                }
                            } else {
                                // The type is set before the name test, so the unspawned boat
                                // carries it even when no name matches.
                                entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                                // The item's func_77977_a string is matched by substring, in the
                                // order ironchest, custom_chest, then tinychest without regard to
                                // case.
                                String chestItemName = currentItemStack.func_77977_a();
                                if (chestItemName.contains("ironchest")) {
                                    boat.func_70106_y();
                                    entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                                    entityStorageBoat.field_70126_B = boat.field_70177_z;
                                    entityStorageBoat.field_70177_z = boat.field_70177_z;
                                    // Metadata values 0 to 7 each select one chest name; any other
                                    // value leaves chestName at its initial value.
                                    int metadata = currentItemStack.func_77952_i();
                                    String chestName = "";
                                    if (metadata == 0) chestName = "ironchest_iron_chest";
                                    else if (metadata == 1) chestName = "ironchest_gold_chest";
                                    else if (metadata == 2) chestName = "ironchest_diamond_chest";
                                    else if (metadata == 3) chestName = "ironchest_copper_chest";
                                    else if (metadata == 4) chestName = "ironchest_silver_chest";
                                    else if (metadata == 5) chestName = "ironchest_crystal_chest";
                                    else if (metadata == 6) chestName = "ironchest_obsidian_chest";
                                    else if (metadata == 7) chestName = "ironchest_dirt_chest";
                                    entityStorageBoat.setChestType(chestName);
                                    if (event.getHand() != EnumHand.MAIN_HAND) return;
                                    {
                                        if (event.getWorld().field_72995_K) return;
                                        event.getWorld().func_72838_d(entityStorageBoat);
                                        if (!player.field_71075_bZ.field_75098_d) {
                                            currentItemStack.func_190917_f(-1);
                                        }
                                    }
                                } else if (chestItemName.contains("custom_chest")) {
                                    boat.func_70106_y();
                                    entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                                    entityStorageBoat.field_70126_B = boat.field_70177_z;
                                    entityStorageBoat.field_70177_z = boat.field_70177_z;
                                    // Metadata values 0 to 4 select one of five names; other
                                    // values keep the initial one.
                                    int metadata = currentItemStack.func_77952_i();
                                    String chestName = "";
                                    if (metadata == 0) chestName = "quark_spruce";
                                    else if (metadata == 1) chestName = "quark_birch";
                                    else if (metadata == 2) chestName = "quark_jungle";
                                    else if (metadata == 3) chestName = "quark_acacia";
                                    else if (metadata == 4) chestName = "quark_dark_oak";
                                    entityStorageBoat.setChestType(chestName);
                                    if (event.getHand() != EnumHand.MAIN_HAND) return;
                                    {
                                        if (event.getWorld().field_72995_K) return;
                                        event.getWorld().func_72838_d(entityStorageBoat);
                                        if (!player.field_71075_bZ.field_75098_d) {
                                            currentItemStack.func_190917_f(-1);
                                        }
                                    }
                                } else if (chestItemName.toLowerCase().contains("tinychest")) {
                                    // Unlike the two branches above, this one does not copy the
                                    // yaw and keeps the type set before the name test.
                                    boat.func_70106_y();
                                    entityStorageBoat.setChestType("tinyChest");
                                    if (event.getHand() != EnumHand.MAIN_HAND) return;
                                    {
                                        if (event.getWorld().field_72995_K) return;
                                        event.getWorld().func_72838_d(entityStorageBoat);
                                        if (!player.field_71075_bZ.field_75098_d) {
                                            currentItemStack.func_190917_f(-1);
                                        }
                                    }
                                } else {
                                    // When no name matches, the chest type is set on the unspawned
                                    // boat only, and the old boat stays in the world because
                                    // func_70106_y is not called.
                                    entityStorageBoat.setChestType("minecraft");
                                }
                            }
                        }
                    }
                } else if (target.getBanner() != null && StorageBoatsMod.banners && event.getHand() == EnumHand.MAIN_HAND) {
                    // An empty main hand cycles the banner through positions 0, 1 and 2. From
                    // position 2 it wraps to 0.
                    int i = target.getBannerPos();
                    i++;
                    if (i > 2) i = 0;
                    // The same banner stack is stored again with the new position.
                    target.setBanner(target.getBanner(), i);
                    if (!event.getWorld().field_72995_K) {
                        // Only where field_72995_K is false, the new position is broadcast
                        // together with the boat's id and the banner's func_77952_i value.
                        CommonProxy.simpleNetworkWrapper.sendToAll(new BannerToClient(target.func_145782_y(), target.getBannerPos(), target.getBanner().func_77952_i()));
                    }
                } else if (event.getHand() == EnumHand.MAIN_HAND) {
                    // An empty hand with no banner, or with banners turned off, opens the boat:
                    // GUI id 0 for furnace boats, openInventory otherwise.
                    if (!target.getChestType().equals("furnace")) {
                        target.openInventory(player);
                    } else {
                        event.getEntityPlayer().openGui("storageboats", 0, event.getWorld(), (int) event.getTarget().field_70165_t, (int) event.getTarget().field_70163_u, (int) event.getTarget().field_70161_v);
                    }
                }
                // Paths that return earlier, such as an off-hand conversion or the open-inventory
                // branch for a boat with a chest, skip both this cancel and the final setResult.
                event.setCanceled(true);
                return;
            } else {
                EntityPlayer player = event.getEntityPlayer();
                // A plain boat with func_70093_af true goes through the same conversion chain,
                // applied to the clicked EntityBoat.
                EntityBoat boat = (EntityBoat) event.getTarget();
                double y = boat.func_70090_H() ? 0.25D : 0.0D;
                EntityStorageBoat entityStorageBoat = new EntityStorageBoat(player.func_130014_f_(), boat.field_70165_t, boat.field_70163_u + y, boat.field_70161_v);
                // The stack comes from field_71071_by rather than from the event's hand, so both
                // hand events see the same stack, and the off-hand one returns at each spawn gate.
                ItemStack currentItemStack = player.field_71071_by.func_70448_g();
                if (currentItemStack == null || currentItemStack.func_190926_b()) {
                    return;
                }
                // Block matching, shulker contents, metadata names and name matching work exactly
                // as in the storage-boat chain above.
                if (currentItemStack.func_77973_b() instanceof ItemBlock && Block.func_149634_a(currentItemStack.func_77973_b()) != Blocks.field_150350_a) {
                    if (Block.func_149634_a(currentItemStack.func_77973_b()) == Blocks.field_150486_ae) {
                        boat.func_70106_y();
                        entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                        entityStorageBoat.field_70126_B = boat.field_70177_z;
                        entityStorageBoat.field_70177_z = boat.field_70177_z;
                        entityStorageBoat.setChestType("minecraft");
                        if (event.getHand() != EnumHand.MAIN_HAND) return;
                        {
                            if (event.getWorld().field_72995_K) return;
                            event.getWorld().func_72838_d(entityStorageBoat);
                            if (!player.field_71075_bZ.field_75098_d) {
                                currentItemStack.func_190917_f(-1);
                            }
                        }
                    } else if (Block.func_149634_a(currentItemStack.func_77973_b()) == Blocks.field_150477_bB) {
                        boat.func_70106_y();
                        entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                        entityStorageBoat.field_70126_B = boat.field_70177_z;
                        entityStorageBoat.field_70177_z = boat.field_70177_z;
                        entityStorageBoat.setChestType("minecraft_enderchest");
                        if (event.getHand() != EnumHand.MAIN_HAND) return;
                        {
                            if (event.getWorld().field_72995_K) return;
                            event.getWorld().func_72838_d(entityStorageBoat);
                            if (!player.field_71075_bZ.field_75098_d) {
                                currentItemStack.func_190917_f(-1);
                            }
                        }
                    } else if (Block.func_149634_a(currentItemStack.func_77973_b()) == Blocks.field_150460_al) {
                        boat.func_70106_y();
                        entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                        entityStorageBoat.field_70126_B = boat.field_70177_z;
                        entityStorageBoat.field_70177_z = boat.field_70177_z;
                        entityStorageBoat.setChestType("furnace");
                        if (event.getHand() != EnumHand.MAIN_HAND) return;
                        {
                            if (event.getWorld().field_72995_K) return;
                            event.getWorld().func_72838_d(entityStorageBoat);
                            if (!player.field_71075_bZ.field_75098_d) {
                                currentItemStack.func_190917_f(-1);
                            }
                        }
                    } else if (Block.func_149634_a(currentItemStack.func_77973_b()) instanceof BlockShulkerBox) {
                        boat.func_70106_y();
                        String colour = ((BlockShulkerBox) Block.func_149634_a(currentItemStack.func_77973_b())).func_190956_e().func_176610_l();
                        entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                        entityStorageBoat.field_70126_B = boat.field_70177_z;
                        entityStorageBoat.field_70177_z = boat.field_70177_z;
                        entityStorageBoat.setChestType("shulker" + colour);
                        if (currentItemStack.func_77942_o()) {
                            NBTTagCompound compound = (NBTTagCompound) currentItemStack.func_77978_p().func_74781_a("BlockEntityTag");
                            if (compound != null) {
                                NBTTagList items = compound.func_150295_c("Items", 10);

                                for (int i = 0; i < items.func_74745_c(); ++i) {
                                    ItemStack itemStack = new ItemStack(items.func_150305_b(i));
                                    entityStorageBoat.getInventory().func_70299_a(i, itemStack);
                                }
                            }
                        }
                        if (event.getHand() != EnumHand.MAIN_HAND) return;
                        {
                            if (event.getWorld().field_72995_K) return;
                            event.getWorld().func_72838_d(entityStorageBoat);
                            if (!player.field_71075_bZ.field_75098_d) {
                                currentItemStack.func_190917_f(-1);
                            }
                        }
                    } else if (Block.func_149634_a(currentItemStack.func_77973_b()) instanceof BlockHopper) {
                        boat.func_70106_y();
                        entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                        entityStorageBoat.field_70126_B = boat.field_70177_z;
                        entityStorageBoat.field_70177_z = boat.field_70177_z;
                        entityStorageBoat.setChestType("hopper");
                        if (event.getHand() != EnumHand.MAIN_HAND) return;
                        {
                            if (event.getWorld().field_72995_K) return;
                            event.getWorld().func_72838_d(entityStorageBoat);
                            if (!player.field_71075_bZ.field_75098_d) {
                                currentItemStack.func_190917_f(-1);
                            }
                        }
                    } else {
                        entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                        String chestItemName = currentItemStack.func_77977_a();
                        if (chestItemName.contains("ironchest")) {
                            boat.func_70106_y();
                            entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                            entityStorageBoat.field_70126_B = boat.field_70177_z;
                            entityStorageBoat.field_70177_z = boat.field_70177_z;
                            int metadata = currentItemStack.func_77952_i();
                            String chestName = "";
                            if (metadata == 0) chestName = "ironchest_iron_chest";
                            else if (metadata == 1) chestName = "ironchest_gold_chest";
                            else if (metadata == 2) chestName = "ironchest_diamond_chest";
                            else if (metadata == 3) chestName = "ironchest_copper_chest";
                            else if (metadata == 4) chestName = "ironchest_silver_chest";
                            else if (metadata == 5) chestName = "ironchest_crystal_chest";
                            else if (metadata == 6) chestName = "ironchest_obsidian_chest";
                            else if (metadata == 7) chestName = "ironchest_dirt_chest";
                            entityStorageBoat.setChestType(chestName);
                            if (event.getHand() != EnumHand.MAIN_HAND) return;
                            {
                                if (event.getWorld().field_72995_K) return;
                                event.getWorld().func_72838_d(entityStorageBoat);
                                if (!player.field_71075_bZ.field_75098_d) {
                                    currentItemStack.func_190917_f(-1);
                                }
                            }
                        } else if (chestItemName.contains("custom_chest")) {
                            boat.func_70106_y();
                            entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(boat.func_184453_r().func_184982_b()));
                            entityStorageBoat.field_70126_B = boat.field_70177_z;
                            entityStorageBoat.field_70177_z = boat.field_70177_z;
                            int metadata = currentItemStack.func_77952_i();
                            String chestName = "";
                            if (metadata == 0) chestName = "quark_spruce";
                            else if (metadata == 1) chestName = "quark_birch";
                            else if (metadata == 2) chestName = "quark_jungle";
                            else if (metadata == 3) chestName = "quark_acacia";
                            else if (metadata == 4) chestName = "quark_dark_oak";
                            entityStorageBoat.setChestType(chestName);
                            if (event.getHand() != EnumHand.MAIN_HAND) return;
                            {
                                if (event.getWorld().field_72995_K) return;
                                event.getWorld().func_72838_d(entityStorageBoat);
                                if (!player.field_71075_bZ.field_75098_d) {
                                    currentItemStack.func_190917_f(-1);
                                }
                            }
                        } else if (chestItemName.toLowerCase().contains("tinychest")) {
                            boat.func_70106_y();
                            entityStorageBoat.setChestType("tinyChest");
                            if (event.getHand() != EnumHand.MAIN_HAND) return;
                            {
                                if (event.getWorld().field_72995_K) return;
                                event.getWorld().func_72838_d(entityStorageBoat);
                                if (!player.field_71075_bZ.field_75098_d) {
                                    currentItemStack.func_190917_f(-1);
                                }
                            }
                        } else {
                            // No name matched: the old boat stays, and the new one typed here is
                            // never spawned.
                            entityStorageBoat.setChestType("minecraft");
                        }
                    }
                }
            }
        } else if (event.getTarget() instanceof EntityStorageBoat) {
            EntityPlayer player = event.getEntityPlayer();
            // A storage boat clicked while func_70093_af is false: only a held field_179564_cE
            // with banners enabled changes anything.
            EntityStorageBoat target = (EntityStorageBoat) event.getTarget();
            ItemStack stack = player.func_184586_b(event.getHand());

            if (!player.func_70093_af()) {
                // An empty hand returns before the event is cancelled or given a result.
                if (stack == null || stack.func_190926_b()) {
                    return;
                }
                if (stack.func_77973_b() == Items.field_179564_cE && StorageBoatsMod.banners) {
                    ItemStack copyStack = stack.func_77946_l();
                    player.func_184609_a(event.getHand());
                    // The banner is set on both sides; cancelling and the stack change happen only
                    // where field_72995_K is false, and no BannerToClient packet is sent on this
                    // path.
                    target.setBanner(copyStack, 2);
                    if (!event.getWorld().field_72995_K) {
                        event.setCanceled(true);
                        if (!player.field_71075_bZ.field_75098_d) {
                            stack.func_190918_g(1);
                            // A count of zero or less empties the hand.
                            if (stack.func_190916_E() <= 0)
                                player.func_184611_a(event.getHand(), ItemStack.field_190927_a);
                        }
                    }
                }
            }
        } else if (event.getTarget() instanceof EntityBoat && event.getEntityPlayer().func_184218_aH() && event.getEntityPlayer().func_184187_bx() instanceof EntityStorageBoat) {
            // Clicking any boat while func_184218_aH is true and func_184187_bx is an
            // EntityStorageBoat resets both shared fields, so openGUI stops replacing the
            // inventory screen.
            inBoat = false;
            entityStorageBoat = null;
        } else if (event.getTarget() instanceof EntityBoat && event.getItemStack().func_77973_b() == Items.field_151058_ca) {
            // A held field_151058_ca turns the plain boat into a noChest storage boat and, on the
            // spawning side, ties it to the clicking player.
            event.getTarget().func_70106_y();
            EntityStorageBoat entityStorageBoat = new EntityStorageBoat(event.getWorld(), event.getTarget().field_70165_t, event.getTarget().field_70163_u, event.getTarget().field_70161_v);
            entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(((EntityBoat) event.getTarget()).func_184453_r().func_184982_b()));
            entityStorageBoat.field_70126_B = event.getTarget().field_70177_z;
            entityStorageBoat.field_70177_z = event.getTarget().field_70177_z;
            entityStorageBoat.setChestType("noChest");

            if (event.getHand() != EnumHand.MAIN_HAND) return;
            {
                if (event.getWorld().field_72995_K) return;
                event.getWorld().func_72838_d(entityStorageBoat);
                // The lead is attached after func_72838_d, so the boat is already in the world
                // when the player becomes its holder; the broadcast carries the boat's id and the
                // player's id.
                entityStorageBoat.setLeashedToEntity(event.getEntityPlayer(), true);
                if (!event.getWorld().field_72995_K) {
                    CommonProxy.simpleNetworkWrapper.sendToAll(new LeadToClient(entityStorageBoat.func_145782_y(), event.getEntityPlayer().func_145782_y()));
                }
            }
        } else if (event.getTarget() instanceof EntityBoat && event.getItemStack().func_77973_b() == Items.field_179564_cE && StorageBoatsMod.banners) {
            // Same replacement as the lead case, but the new boat carries the held banner at
            // position 0 instead of a lead.
            event.getTarget().func_70106_y();
            EntityStorageBoat entityStorageBoat = new EntityStorageBoat(event.getWorld(), event.getTarget().field_70165_t, event.getTarget().field_70163_u, event.getTarget().field_70161_v);
            entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(((EntityBoat) event.getTarget()).func_184453_r().func_184982_b()));
            entityStorageBoat.field_70126_B = event.getTarget().field_70177_z;
            entityStorageBoat.field_70177_z = event.getTarget().field_70177_z;
            entityStorageBoat.setChestType("noChest");

            if (event.getHand() != EnumHand.MAIN_HAND) return;
            {
                if (event.getWorld().field_72995_K) return;
                event.getWorld().func_72838_d(entityStorageBoat);
                ItemStack copyStack = event.getItemStack().func_77946_l();
                event.getEntityPlayer().func_184609_a(event.getHand());
                entityStorageBoat.setBanner(copyStack, 0);
                CommonProxy.simpleNetworkWrapper.sendToAll(new BannerToClient(entityStorageBoat.func_145782_y(), entityStorageBoat.getBannerPos(), entityStorageBoat.getBanner().func_77952_i()));
                if (!event.getWorld().field_72995_K) {
                    event.setCanceled(true);
                    if (!event.getEntityPlayer().field_71075_bZ.field_75098_d) {
                        event.getItemStack().func_190918_g(1);
                        if (event.getItemStack().func_190916_E() <= 0)
                            event.getEntityPlayer().func_184611_a(event.getHand(), ItemStack.field_190927_a);
                    }
                }
            }

        } else if (event.getTarget() instanceof EntityBoat) {
            // A plain click on a plain boat converts it whenever any storage boat within 7 blocks
            // is led by this player. The first such boat is then leashed to the converted boat, so
            // the boats form a chain; one click converts one boat.
            List<EntityStorageBoat> boats = event.getWorld().func_72872_a(EntityStorageBoat.class, new AxisAlignedBB(event.getTarget().field_70165_t - 7.0D, event.getTarget().field_70163_u - 7.0D, event.getTarget().field_70161_v - 7.0D, event.getTarget().field_70165_t + 7.0D, event.getTarget().field_70163_u + 7.0D, event.getTarget().field_70161_v + 7.0D));
            // Boats are checked in list order, and the first one led by this player is the one
            // used.
            for (EntityStorageBoat entity : boats) {
                if (entity.getLeashed() && entity.getLeashedToEntity() == event.getEntityPlayer()) {
                    // The plain boat is replaced by a noChest storage boat, which after spawning
                    // becomes the first boat's new holder.
                    event.getTarget().func_70106_y();
                    EntityStorageBoat entityStorageBoat = new EntityStorageBoat(event.getWorld(), event.getTarget().field_70165_t, event.getTarget().field_70163_u, event.getTarget().field_70161_v);
                    entityStorageBoat.setBoatType(EntityStorageBoat.Type.byId(((EntityBoat) event.getTarget()).func_184453_r().func_184982_b()));
                    entityStorageBoat.field_70126_B = event.getTarget().field_70177_z;
                    entityStorageBoat.field_70177_z = event.getTarget().field_70177_z;
                    entityStorageBoat.setChestType("noChest");

                    // The off-hand event returns after the plain boat's func_70106_y call, without
                    // spawning or re-leashing anything.
                    if (event.getHand() != EnumHand.MAIN_HAND) return;
                    {
                        if (event.getWorld().field_72995_K) return;
                        event.getWorld().func_72838_d(entityStorageBoat);
                        // The led boat's holder switches from the player to the new boat, and
                        // clients receive both ids.
                        entity.setLeashedToEntity(entityStorageBoat, true);
                        if (!event.getWorld().field_72995_K) {
                            CommonProxy.simpleNetworkWrapper.sendToAll(new LeadToClient(entity.func_145782_y(), entityStorageBoat.func_145782_y()));
                        }
                    }
                    // Stops after one conversion even when several boats are led by this player.
                    break;
                }
            }

        }
        // Every path that reaches the end leaves the result at DEFAULT; earlier returns skip this.
        event.setResult(Event.Result.DEFAULT);
    }
}
