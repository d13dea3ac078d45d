// Stand-in for Minecraft (stubs/).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class BlockEntity {
	private final BlockPos pos;
	private final CompoundTag persistentData = new CompoundTag();

	public BlockEntity(BlockPos pos) {
		this.pos = pos;
	}

	public BlockPos m_58899_() {
		return pos;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/**
	 * Empty here, while the game marks the chunk unsaved.
	 */
	public void m_6596_() {}
}
