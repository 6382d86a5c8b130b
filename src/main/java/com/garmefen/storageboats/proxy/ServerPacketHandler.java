/*
 * Listens for custom packets that arrive at the server and passes the payload and target of those
 * on the StorageBoatsChannel channel to PacketStorageBoats.processPacketOnServerSide; an
 * IOException it throws propagates out of the handler.
 */
package com.garmefen.storageboats.proxy;

import java.io.IOException;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class ServerPacketHandler {

	@SubscribeEvent
	public void onServerPacket(FMLNetworkEvent.ServerCustomPacketEvent event) throws IOException {
		// Only packets on the StorageBoatsChannel channel are handed on.
		if ("StorageBoatsChannel".equals(event.getPacket().channel())) {
			PacketStorageBoats.processPacketOnServerSide(event.getPacket().payload(), event.getPacket().getTarget());
		}
	}
}
