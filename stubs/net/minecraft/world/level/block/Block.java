// Stand-in for Minecraft (stubs/).
package net.minecraft.world.level.block;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
	/** The property values of this block's default state. */
	protected Map<Property<?>, Object> defaults = Map.of();

	public BlockState m_49966_() {
		return new BlockState(this, defaults);
	}

	/** Only blocks that hold a menu, such as a chest, give a provider. */
	@Nullable
	public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
		return null;
	}
}
