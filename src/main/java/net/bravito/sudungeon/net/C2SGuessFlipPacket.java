/*
 * Carries a player's heads-or-tails guess for a chest to the server and settles it there. On the
 * server thread, handle requires that the sender exists and the position passes the reach test.
 * The block must be a chest that ChestUtil says should flip, with a chest block entity behind it,
 * before handle rolls a face from the level's random source. A correct guess marks the chest and
 * any other half resolved and allowed, while a wrong one empties them first and then marks them
 * not allowed. The rolled face is sent back through S2CFlipResultPacket.
 */
package net.bravito.sudungeon.net;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkEvent;
import net.bravito.sudungeon.ChestUtil;

public class C2SGuessFlipPacket {
	public enum Guess {HEADS, TAILS}

	private final BlockPos pos;
	private final Guess guess;

	public C2SGuessFlipPacket(BlockPos pos, Guess guess) {
		this.pos = pos;
		this.guess = guess;
	}

	public static void encode(C2SGuessFlipPacket msg, FriendlyByteBuf buf) {
		// The position is written first and the enum second, and decode reads them back in the
		// same order.
		buf.m_130064_(msg.pos);
		buf.m_130068_(msg.guess);
	}

	public static C2SGuessFlipPacket decode(FriendlyByteBuf buf) {
		return new C2SGuessFlipPacket(buf.m_130135_(), buf.m_130066_(Guess.class));
	}

	public static void handle(C2SGuessFlipPacket msg, Supplier<NetworkEvent.Context> ctxSup) {
		NetworkEvent.Context ctx = ctxSup.get();

		// World access is deferred to the enqueued task, while the packet is marked handled
		// straight away.
		ctx.enqueueWork(() -> {
			ServerPlayer sp = ctx.getSender();
			if (sp == null) return;

			ServerLevel level = sp.m_284548_();
			BlockPos pos = msg.pos;
			if (!isWithinReach(sp, level, pos)) {
				return;
			}
			var state = level.m_8055_(pos);

			if (!(state.m_60734_() instanceof ChestBlock)) {
				return;
			}
			if (!ChestUtil.shouldFlip(level, pos, state)) {
				return;
			}

			var be = level.m_7702_(pos);
			if (!(be instanceof ChestBlockEntity chest)) {
				return;
			}

			// The other half may be null for a single chest, so each later use is guarded.
			ChestBlockEntity other = ChestUtil.otherHalf(level, pos, state);

			// One random boolean decides the face, with true meaning heads. For example, a roll of
			// true against a TAILS guess makes correct false.
			boolean heads = level.f_46441_.m_188499_();
			boolean correct = (msg.guess == (heads ? Guess.HEADS : Guess.TAILS));

			if (correct) {
				ChestUtil.setAllowResolved(chest, true);
				if (other != null) {
					ChestUtil.setAllowResolved(other, true);
				}
			} else {
				// A wrong guess empties both halves before marking them resolved and not allowed.
				clearChestCompletely(level, chest, pos);
				if (other != null) {
					clearChestCompletely(level, other, other.m_58899_());
				}
				ChestUtil.setAllowResolved(chest, false);
				if (other != null) {
					ChestUtil.setAllowResolved(other, false);
				}
			}

			// A reply is sent only when every check has passed, so a rejected guess leaves the
			// client without a result.
			S2CFlipResultPacket.send(sp, pos, heads);
		});
		ctx.setPacketHandled(true);
	}

	/**
	 * Sets every slot to the empty stack. It uses the container ChestBlock provides for the
	 * position when there is one, and the block entity's own slots otherwise. If the block is no
	 * longer a chest, only the entity's slots are cleared.
	 */
	private static void clearChestCompletely(ServerLevel level, ChestBlockEntity chest, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		if (state.m_60734_() instanceof ChestBlock chestBlock) {
			Container container = ChestBlock.m_51511_(chestBlock, state, level, pos, true);
			if (container != null) {
				for (int i = 0; i < container.m_6643_(); i++) {
					container.m_6836_(i, ItemStack.f_41583_);
				}
			} else {
				for (int i = 0; i < chest.m_6643_(); i++) {
					chest.m_6836_(i, ItemStack.f_41583_);
				}
			}
			chest.m_6596_();
		} else {
			for (int i = 0; i < chest.m_6643_(); i++) {
				chest.m_6836_(i, ItemStack.f_41583_);
			}
			chest.m_6596_();
		}
	}

	/**
	 * The position must pass the level's m_46749_ check. The player's m_20275_ value, measured to
	 * the block centre (each coordinate plus 0.5), must also be at most 64.0.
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
