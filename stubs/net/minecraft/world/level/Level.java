// Stand-in for Minecraft (stubs/).
package net.minecraft.world.level;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelAccessor {
	public final RandomSource f_46441_;
	public final Map<BlockPos, BlockState> blocks;
	public final Map<BlockPos, BlockEntity> blockEntities;

	protected Level(Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities, RandomSource random) {
		this.blocks = blocks;
		this.blockEntities = blockEntities;
		this.f_46441_ = random;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Sets a block; a chest gets an empty 27-slot block entity unless it already had one. */
	public boolean m_46597_(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		if (!(state.m_60734_() instanceof ChestBlock)) {
			blockEntities.remove(pos);
		} else if (!(blockEntities.get(pos) instanceof ChestBlockEntity)) {
			blockEntities.put(pos, new ChestBlockEntity(pos));
		}
		// Always true, even when nothing changed, while the game's setBlock can return false.
		return true;
	}

	/** Everything inside the build height counts as loaded here. */
	public boolean m_46749_(BlockPos pos) {
		return pos.y() >= -64 && pos.y() < 320;
	}

	public ResourceKey<Level> m_46472_() {
		// Every level reports the overworld here, client and server levels alike.
		return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath("minecraft", "overworld"));
	}
}
