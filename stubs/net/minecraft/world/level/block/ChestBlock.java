// Stand-in for Minecraft (stubs/).
package net.minecraft.world.level.block;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.CompoundContainer;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.block.state.properties.Property;

public class ChestBlock extends Block {
	public static final Property<Direction> f_51478_ = new Property<>("facing");
	public static final Property<ChestType> f_51479_ = new Property<>("type");

	public ChestBlock() {
		defaults = Map.of(f_51478_, Direction.NORTH, f_51479_, ChestType.SINGLE);
	}

	/** The side the other half is on: clockwise from the facing for LEFT, counter-clockwise for RIGHT. */
	public static Direction m_51584_(BlockState state) {
		Direction facing = state.m_61143_(f_51478_);
		return state.m_61143_(f_51479_) == ChestType.LEFT ? facing.m_122427_() : facing.m_122428_();
	}

	/** The chest's slots; for a double chest both halves as one container, LEFT half first. */
	@Nullable
	public static Container m_51511_(ChestBlock block, BlockState state, Level level, BlockPos pos, boolean ignoreBlocked) {
		// ignoreBlocked has no effect and the neighbour's block state is not checked, only its
		// block entity, while the game also needs a matching chest half and gives null for a
		// blocked chest unless ignoreBlocked is true.
		if (!(level.m_7702_(pos) instanceof ChestBlockEntity here)) return null;
		ChestType type = state.m_61143_(f_51479_);
		if (type == ChestType.SINGLE || !(level.m_7702_(pos.m_121945_(m_51584_(state))) instanceof ChestBlockEntity other)) {
			return here;
		}
		return type == ChestType.LEFT ? new CompoundContainer(here, other) : new CompoundContainer(other, here);
	}

	@Override
	@Nullable
	public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
		Container container = m_51511_(this, state, level, pos, false);
		return container == null ? null : () -> container;
	}
}
