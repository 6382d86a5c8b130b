// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;

public class FMLNetworkEvent extends Event {
	public static class CustomPacketEvent extends FMLNetworkEvent {
		private final FMLProxyPacket packet;

		/**
		 * Unlike Forge, no handler, manager or reply packet is kept here.
		 */
		public CustomPacketEvent(FMLProxyPacket packet) {
			this.packet = packet;
		}

		public FMLProxyPacket getPacket() {
			return packet;
		}
	}

	public static class ClientCustomPacketEvent extends CustomPacketEvent {
		public ClientCustomPacketEvent(FMLProxyPacket packet) {
			super(packet);
		}
	}

	public static class ServerCustomPacketEvent extends CustomPacketEvent {
		public ServerCustomPacketEvent(FMLProxyPacket packet) {
			super(packet);
		}
	}
}
