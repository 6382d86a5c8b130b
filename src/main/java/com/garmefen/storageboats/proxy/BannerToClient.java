/*
 * Carries a storage boat's banner from server to clients as three ints: entity id, banner position
 * and banner metadata. The server sends it from setBanner. The handler runs on the client's main
 * thread, finds the boat in the client world and calls setBanner again, which does not resend from
 * a client. fromBytes reads the ints in the order toBytes writes them.
 */
package com.garmefen.storageboats.proxy;

import com.garmefen.storageboats.entity.EntityStorageBoat;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * A storage boat's banner for the clients: its position and the banner's metadata (its colour).
 */
public class BannerToClient implements IMessage {

	private int entityId;
	private int bannerPos;
	private int bannerMetadata;

	/**
	 * Lets the network layer create the message before fromBytes fills it.
	 */
	public BannerToClient() {
	}

	public BannerToClient(int entityId, int bannerPos, int bannerMetadata) {
		this.entityId = entityId;
		this.bannerPos = bannerPos;
		this.bannerMetadata = bannerMetadata;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.entityId = buf.readInt();
		this.bannerPos = buf.readInt();
		this.bannerMetadata = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.entityId);
		buf.writeInt(this.bannerPos);
		buf.writeInt(this.bannerMetadata);
	}

	public static class Handler implements IMessageHandler<BannerToClient, IMessage> {
		@Override
		public IMessage onMessage(BannerToClient message, MessageContext ctx) {
			// Deferred to the client's main thread, because the handler is called off that thread
			// and touches the world.
			Minecraft.func_71410_x().func_152344_a(() -> {
				Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.entityId);
				// Ignored if the id is unknown on this client or names some other entity.
				if (entity instanceof EntityStorageBoat) {
					((EntityStorageBoat) entity).setBanner(new ItemStack(Items.field_179564_cE, 1, message.bannerMetadata), message.bannerPos);
				}
			});
			// No reply is sent.
			return null;
		}
	}
}
