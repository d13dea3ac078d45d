/*
 * Checks ChestUtil's rules for pairing double-chest halves and for when a click needs a flip, on
 * the stub world that Host provides. Each test calls Host.start for a fresh level, so chests,
 * placement tags and resolved tags do not carry over from one test to the next.
 */
package net.bravito.sudungeon;

import static net.bravito.sudungeon.JobsTest.EAST;
import static net.bravito.sudungeon.JobsTest.NATURAL;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import org.junit.jupiter.api.Test;

/** The chest rules the jobs rest on. */
class ChestUtilTest {
	/**
	 * Reads from Host's current level, so this works only after Host.start.
	 */
	static BlockState state(BlockPos pos) {
		return Host.level.m_8055_(pos);
	}

	@Test
	void doubleChestHalvesFindEachOtherAndSingleChestsHaveNone() throws Exception {
		Host.start(0);
		ChestBlockEntity left = Host.chest(NATURAL, ChestType.LEFT), right = Host.chest(EAST, ChestType.RIGHT);
		assertSame(right, ChestUtil.otherHalf(Host.level, NATURAL, state(NATURAL)));
		assertSame(left, ChestUtil.otherHalf(Host.level, EAST, state(EAST)));
		Host.chest(JobsTest.OWN, ChestType.SINGLE);
		assertNull(ChestUtil.otherHalf(Host.level, JobsTest.OWN, state(JobsTest.OWN)));
	}

	@Test
	void naturalIfEitherHalfIsAndResolvedIfEitherHalfIs() throws Exception {
		Host.start(0);
		// Only NATURAL gets the placement event, so the pair keeps one natural half and needs a
		// flip from either side.
		Host.place(NATURAL, ChestType.LEFT);
		ChestBlockEntity right = Host.chest(EAST, ChestType.RIGHT);
		assertTrue(ChestUtil.anyNatural(Host.level, NATURAL, state(NATURAL)));
		assertTrue(ChestUtil.shouldFlip(Host.level, EAST, state(EAST)));

		// Tagging the right half alone makes the left half count as resolved too.
		ChestUtil.setAllowResolved(right, false);
		assertTrue(ChestUtil.isResolved(Host.level, NATURAL, state(NATURAL)));
		assertFalse(ChestUtil.shouldFlip(Host.level, NATURAL, state(NATURAL)));

		// With EAST placed as well, neither half is natural.
		Host.place(EAST, ChestType.RIGHT);
		assertFalse(ChestUtil.anyNatural(Host.level, NATURAL, state(NATURAL)));
	}

	@Test
	void aPlayerPlacedHalfWithoutItsPartnerStillNeedsAFlip() throws Exception {
		Host.start(0);
		Host.place(NATURAL, ChestType.LEFT);
		assertTrue(ChestUtil.shouldFlip(Host.level, NATURAL, state(NATURAL)));
	}
}
