/*
 * Carries a furnace boat's fuel and its fuel slot from server to clients; setFuel sends it when
 * asked to. The four ints are count, fuel, entity id and item id, read in the order written. On
 * the client thread the handler sets the fuel without resending and rebuilds slot 0 from the item
 * id and count.
 */
package com.garmefen.storageboats.proxy;

import com.garmefen.storageboats.entity.EntityStorageBoat;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * A furnace boat's fuel and fuel slot (its count and item id) for the clients.
 */
public class FurnaceInventoryToClient implements IMessage {

	private int count;
	private int fuel;
	private int entityId;
	private int itemId;

	public FurnaceInventoryToClient() {
	}

	public FurnaceInventoryToClient(int count, int fuel, int entityId, int itemId) {
		this.count = count;
		this.fuel = fuel;
		this.entityId = entityId;
		this.itemId = itemId;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Count comes first and entity id third here, unlike the other messages; both methods must
		// keep this order.
		this.count = buf.readInt();
		this.fuel = buf.readInt();
		this.entityId = buf.readInt();
		this.itemId = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.count);
		buf.writeInt(this.fuel);
		buf.writeInt(this.entityId);
		buf.writeInt(this.itemId);
	}

	public static class Handler implements IMessageHandler<FurnaceInventoryToClient, IMessage> {
		@Override
		public IMessage onMessage(FurnaceInventoryToClient message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> {
				Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
				if (entity instanceof EntityStorageBoat) {
					EntityStorageBoat boat = (EntityStorageBoat) entity;
					// The server sends the fuel after a refuel, so it is also the start fuel.
					boat.setFuel(message.fuel, true, false);
					// Only item and count arrive, so the client's fuel stack has default metadata.
					boat.furnaceBoatInventory.func_70299_a(0, new ItemStack(Item.func_150899_d(message.itemId), message.count));
				}
			});
			return null;
		}
	}
}
