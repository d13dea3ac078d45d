// Stand-in for Forge (stubs/): the one client and the server in this process; a message is
// encoded under its index, decoded and handed to its handler.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
	private record Message<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

	private final Map<Integer, Message<?>> messages = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (messages.putIfAbsent(index, new Message<>(type, encoder, decoder, handler)) != null) {
			throw new IllegalArgumentException("Message index " + index + " is taken");
		}
	}

	/** Reaches the client only when the connection is the local player's. */
	public <M> void sendTo(M message, Connection connection, NetworkDirection direction) {
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		if (player != null && player.connection == connection) deliver(message, new NetworkEvent.Context(direction, null));
	}

	public <M> void sendToServer(M message) {
		deliver(message, new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, Minecraft.m_91087_().f_91074_.connection.player));
	}

	@SuppressWarnings("unchecked")
	private void deliver(Object message, NetworkEvent.Context context) {
		int index = messages.entrySet().stream().filter(e -> e.getValue().type() == message.getClass()).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unregistered message " + message.getClass())).getKey();
		// The message is encoded and decoded in this same call with no network, so its handler
		// runs before the send method returns.
		FriendlyByteBuf buf = new FriendlyByteBuf().writeInt(index);
		((Message<Object>) messages.get(index)).encoder().accept(message, buf);
		Message<Object> received = (Message<Object>) messages.get(buf.readInt());
		received.handler().accept(received.decoder().apply(buf), () -> context);
	}
}
