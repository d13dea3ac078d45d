/*
 * Asks the server to open a chest's menu for the sender once the coin screen closes. On the server
 * thread, handle drops the request unless the sender exists and the position passes the reach
 * test. The state must also match Blocks.f_50087_, the block entity must be a chest, and ChestUtil
 * must report the chest as player-placed or resolved. Only then does handle fetch the block's menu
 * provider and open it for the player.
 */
package net.bravito.sudungeon.net;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;
import net.bravito.sudungeon.ChestUtil;

public class C2SRequestOpenChestPacket {
	private final BlockPos pos;

	public C2SRequestOpenChestPacket(BlockPos pos) {
		this.pos = pos;
	}

	public static void encode(C2SRequestOpenChestPacket msg, FriendlyByteBuf buf) {
		buf.m_130064_(msg.pos);
	}

	public static C2SRequestOpenChestPacket decode(FriendlyByteBuf buf) {
		return new C2SRequestOpenChestPacket(buf.m_130135_());
	}

	public static void handle(C2SRequestOpenChestPacket msg, Supplier<NetworkEvent.Context> ctxSup) {
		NetworkEvent.Context ctx = ctxSup.get();

		ctx.enqueueWork(() -> {
			ServerPlayer sp = ctx.getSender();
			if (sp == null) return;

			ServerLevel level = sp.m_284548_();
			BlockPos pos = msg.pos;
			if (!isWithinReach(sp, level, pos)) {
				return;
			}
			BlockState state = level.m_8055_(pos);
			if (!state.m_60713_(Blocks.f_50087_)) {
				return;
			}

			var be = level.m_7702_(pos);
			if (!(be instanceof ChestBlockEntity chest)) {
				return;
			}

			// Either flag is enough to proceed, so for example a chest that is neither
			// player-placed nor resolved gets no menu.
			boolean playerPlaced = ChestUtil.isPlayerPlaced(level, pos);
			boolean resolved = ChestUtil.isResolved(level, pos, state);
			if (!playerPlaced && !resolved) {
				return;
			}

			// The block may return no provider, in which case nothing opens.
			MenuProvider provider = state.m_60734_().m_7246_(state, level, pos);
			if (provider != null) {
				sp.m_5893_(provider);
			}
		});
		ctx.setPacketHandled(true);
	}

	/**
	 * This is the same reach rule the guess packet uses: a loaded position and a centre-measured
	 * value of at most 64.0.
	 */
	private static boolean isWithinReach(ServerPlayer sp, ServerLevel level, BlockPos pos) {
		return level.m_46749_(pos)
				&& sp.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D) <= 64.0D;
	}

	private static String posStr(BlockPos p) {
		return p.m_123341_() + "," + p.m_123342_() + "," + p.m_123343_();
	}

	private static String dimStr(ServerLevel level) {
		return String.valueOf(level.m_46472_().m_135782_());
	}
}
