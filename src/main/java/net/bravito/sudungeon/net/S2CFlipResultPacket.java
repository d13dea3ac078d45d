/*
 * Returns the server's rolled face for a chest to the player who guessed. The send method
 * addresses that single player's connection. On receipt, handle queues the work and then hands it
 * to the client instance, where the result reaches the open screen.
 */
package net.bravito.sudungeon.net;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.bravito.sudungeon.Susu609Mod;
import net.bravito.sudungeon.client.screens.CoinFlipScreen;

public class S2CFlipResultPacket {
	private final BlockPos pos;
	private final boolean heads;

	public S2CFlipResultPacket(BlockPos pos, boolean heads) {
		this.pos = pos;
		this.heads = heads;
	}

	public static void encode(S2CFlipResultPacket msg, FriendlyByteBuf buf) {
		buf.m_130064_(msg.pos);
		// The position is written first and the boolean second, and decode reads them in the same
		// order.
		buf.writeBoolean(msg.heads);
	}

	public static S2CFlipResultPacket decode(FriendlyByteBuf buf) {
		return new S2CFlipResultPacket(buf.m_130135_(), buf.readBoolean());
	}

	public static void handle(S2CFlipResultPacket msg, Supplier<NetworkEvent.Context> ctxSup) {
		NetworkEvent.Context ctx = ctxSup.get();

		ctx.enqueueWork(() -> {
			Minecraft.m_91087_().m_6937_(() -> {
				var sc = Minecraft.m_91087_().f_91080_;
				// The result is delivered only if the current screen is a CoinFlipScreen for the
				// same chest position. A result for another chest, or one that arrives after the
				// screen has closed, is dropped.
				if (sc instanceof CoinFlipScreen s && s.getChestPos().equals(msg.pos)) {
					s.onServerResult(msg.heads);
				}
			});
		});
		ctx.setPacketHandled(true);
	}

	public static void send(ServerPlayer sp, BlockPos pos, boolean heads) {
		Susu609Mod.PACKET_HANDLER.sendTo(new S2CFlipResultPacket(pos, heads), sp.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
	}

	private static String posStr(BlockPos p) {
		return p.m_123341_() + "," + p.m_123342_() + "," + p.m_123343_();
	}
}
