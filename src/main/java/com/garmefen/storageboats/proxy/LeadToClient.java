/*
 * Tells clients which entity holds a storage boat's lead, as the boat's entity id and the holder's
 * id; holder -1 releases it. The server sends it from setLeashedToEntity and clearLeashed. The
 * client handler calls those same methods with sending and dropping turned off, so it never sends
 * a message back or drops a lead.
 */
package com.garmefen.storageboats.proxy;

import com.garmefen.storageboats.entity.EntityStorageBoat;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Who holds a storage boat's lead, for the clients; holder id -1 releases it.
 */
public class LeadToClient implements IMessage {

	private int entityId;
	private int holderId;

	public LeadToClient() {
	}

	public LeadToClient(int entityId, int holderId) {
		this.entityId = entityId;
		this.holderId = holderId;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.entityId = buf.readInt();
		this.holderId = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.entityId);
		buf.writeInt(this.holderId);
	}

	public static class Handler implements IMessageHandler<LeadToClient, IMessage> {
		@Override
		public IMessage onMessage(LeadToClient message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> {
				Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
				if (entity instanceof EntityStorageBoat) {
					EntityStorageBoat boat = (EntityStorageBoat) entity;
					if (message.holderId == -1) {
						// The client neither drops a lead nor sends a message; both happen only on
						// the server.
						boat.clearLeashed(false, false);
					} else {
						Entity holder = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.holderId);
						// A holder not loaded on this client leaves the boat's lead state
						// unchanged.
						if (holder != null) {
							boat.setLeashedToEntity(holder, false);
						}
					}
				}
			});
			return null;
		}
	}
}
