/*
 * Listens for client-side custom packets and passes the payload and target side of any packet on
 * the StorageBoatsChannel channel to PacketStorageBoats for decoding; packets on other channels
 * are only logged.
 */
package com.garmefen.storageboats.proxy;

import java.io.IOException;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class ClientPacketHandler extends ServerPacketHandler{

	@SubscribeEvent
	public void onClientPacket(FMLNetworkEvent.ClientCustomPacketEvent event) throws IOException {
		System.out.println("Received packet on client side!");
		if ("StorageBoatsChannel".equals(event.getPacket().channel())) {
			System.out.println("Received packet on client side 2!");
			PacketStorageBoats.processPacketOnClientSide(event.getPacket().payload(), event.getPacket().getTarget());
		}
	}
}
