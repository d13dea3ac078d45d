// Stand-in for Minecraft (stubs/).
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
	/** The property values of this block's default state. */
	protected Map<Property<?>, Object> defaults = Map.of();

	public BlockState m_49966_() {
		return new BlockState(this, defaults);
	}
}
