// Stand-in for Forge (stubs/).
package net.minecraftforge.event.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
	private final LevelAccessor level;
	private final BlockPos pos;

	protected BlockEvent(LevelAccessor level, BlockPos pos) {
		this.level = level;
		this.pos = pos;
	}

	public LevelAccessor getLevel() {
		return level;
	}

	public BlockPos getPos() {
		return pos;
	}

	public static class EntityPlaceEvent extends BlockEvent {
		private final BlockState placed;
		@Nullable private final Entity entity;

		/**
		 * Takes the placed state and position directly; Forge builds this event from a block
		 * snapshot and the state placed against.
		 */
		public EntityPlaceEvent(LevelAccessor level, BlockPos pos, BlockState placed, @Nullable Entity entity) {
			super(level, pos);
			this.placed = placed;
			this.entity = entity;
		}

		public BlockState getPlacedBlock() {
			return placed;
		}

		@Nullable
		public Entity getEntity() {
			return entity;
		}
	}
}
