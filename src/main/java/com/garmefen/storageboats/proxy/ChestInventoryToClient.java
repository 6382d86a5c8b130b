/*
 * Mirrors one slot of a storage boat's inventory, or a lid close, from server to clients as six
 * ints, read back in the order they are written. On the client thread the handler finds the boat
 * by entity id and applies the message by type. Type -2 calls closeChest, -1 empties the slot, 1
 * treats the id as a block, and any other value treats it as an item. The block and item cases use
 * the sent count and metadata.
 */
package com.garmefen.storageboats.proxy;

import com.garmefen.storageboats.entity.EntityStorageBoat;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * One slot of a storage boat's inventory for the clients. itemType 0 sends an item id, 1 a block
 * id, -1 clears the slot and -2 closes the lid.
 */
public class ChestInventoryToClient implements IMessage {

	private int entityId;
	private int itemType;
	private int itemId;
	private int slot;
	private int count;
	private int metadata;

	public ChestInventoryToClient() {
	}

	public ChestInventoryToClient(int entityId, int itemType, int itemId, int slot, int count, int metadata) {
		this.entityId = entityId;
		this.itemType = itemType;
		this.itemId = itemId;
		this.slot = slot;
		this.count = count;
		this.metadata = metadata;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.entityId = buf.readInt();
		this.itemType = buf.readInt();
		this.itemId = buf.readInt();
		this.slot = buf.readInt();
		this.count = buf.readInt();
		this.metadata = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.entityId);
		buf.writeInt(this.itemType);
		buf.writeInt(this.itemId);
		buf.writeInt(this.slot);
		buf.writeInt(this.count);
		buf.writeInt(this.metadata);
	}

	public static class Handler implements IMessageHandler<ChestInventoryToClient, IMessage> {
		@Override
		public IMessage onMessage(ChestInventoryToClient message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> {
				Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
				if (entity instanceof EntityStorageBoat) {
					EntityStorageBoat boat = (EntityStorageBoat) entity;
					// For -2 the slot, id, count and metadata fields are not used.
					if (message.itemType == -2) {
						boat.closeChest();
					} else if (message.itemType == -1) {
						boat.getInventory().func_70299_a(message.slot, ItemStack.field_190927_a);
					} else if (message.itemType == 1) {
						// A block id builds the stack from the block; the else branch builds it
						// from an item id, both with the sent count and metadata.
						boat.getInventory().func_70299_a(message.slot, new ItemStack(Block.func_149729_e(message.itemId), message.count, message.metadata));
					} else {
						boat.getInventory().func_70299_a(message.slot, new ItemStack(Item.func_150899_d(message.itemId), message.count, message.metadata));
					}
				}
			});
			return null;
		}
	}
}
