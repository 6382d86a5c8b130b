// Stand-in for Minecraft 1.12.2 (not the real class): only what the mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** Holds the buffer it wraps (1.12's PacketBuffer is itself a ByteBuf over it). */
public class PacketBuffer {
	/** The wrapped buffer (1.12's private field of that name). */
	public final ByteBuf field_150794_a;

	public PacketBuffer(ByteBuf buf) {
		field_150794_a = buf;
	}
}
