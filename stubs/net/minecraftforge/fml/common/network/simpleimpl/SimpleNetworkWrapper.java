// Stand-in for Forge 1.12.2 (not the real class): only what the mod calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.relauncher.Side;

/** A channel without a network: sending writes the message to bytes and reads a new copy back. */
public class SimpleNetworkWrapper {
	private final String name;
	private final List<Registration> registrations = new ArrayList<>();

	public SimpleNetworkWrapper(String name) {
		this.name = name;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		try {
			registerMessage(messageHandler.getDeclaredConstructor().newInstance(), requestMessageType, discriminator, side);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		registrations.add(new Registration(messageHandler, requestMessageType, discriminator, side));
	}

	/** Loopback to the client: a copy read back from the message's bytes goes to its Side.CLIENT handler. */
	@SuppressWarnings("unchecked")
	public void sendToAll(IMessage message) {
		Registration reg = null;
		for (Registration r : registrations) {
			if (r.messageType == message.getClass() && r.side == Side.CLIENT) {
				reg = r;
				break;
			}
		}
		if (reg == null) {
			throw new IllegalArgumentException("No client handler for " + message.getClass().getName() + " in channel " + name);
		}
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		IMessage copy;
		try {
			copy = message.getClass().getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		copy.fromBytes(buf);
		((IMessageHandler<IMessage, IMessage>) reg.handler).onMessage(copy, new MessageContext(Side.CLIENT));
	}

	/** Stand-in: the registered messages, in order. */
	public List<Registration> getRegistrations() {
		return registrations;
	}

	public static class Registration {
		public final IMessageHandler<?, ?> handler;
		public final Class<? extends IMessage> messageType;
		public final int discriminator;
		public final Side side;

		Registration(IMessageHandler<?, ?> handler, Class<? extends IMessage> messageType, int discriminator, Side side) {
			this.handler = handler;
			this.messageType = messageType;
			this.discriminator = discriminator;
			this.side = side;
		}
	}
}
