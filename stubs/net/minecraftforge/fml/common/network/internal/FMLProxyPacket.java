// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.fml.common.network.internal;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLProxyPacket {
	private final PacketBuffer payload;
	private final String channel;
	private Side target;

	public FMLProxyPacket(PacketBuffer payload, String channel) {
		this.payload = payload;
		this.channel = channel;
	}

	public String channel() {
		return channel;
	}

	public ByteBuf payload() {
		return payload.field_150794_a;
	}

	/** The side the packet is sent to; null until set (Forge's dispatcher sets it when sending). */
	public Side getTarget() {
		return target;
	}

	public void setTarget(Side target) {
		this.target = target;
	}
}
