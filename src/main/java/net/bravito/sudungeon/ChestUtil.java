/*
 * Reads and writes boolean tags in a chest block entity's persistent data and combines them over
 * both halves of a double chest. The click handlers ask anyNatural and isResolved (or shouldFlip,
 * which ANDs the two) whether to show the coin flip. ChestPlacementMarker writes
 * KEY_PLAYER_PLACED, and setAllowResolved writes KEY_RESOLVED and KEY_ALLOW_OPEN. Naturalness is
 * an OR over the halves of "not player placed", and resolution is an OR over the halves of the
 * resolved tag.
 */
package net.bravito.sudungeon;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;

public final class ChestUtil {
    /**
     * These key strings name tags in saved chest data, so changing one leaves tags written under
     * the old name unread.
     */
    public static final String KEY_PLAYER_PLACED = "susu609_player_placed";
    public static final String KEY_RESOLVED      = "susu609_resolved";
    public static final String KEY_ALLOW_OPEN    = "susu609_allow_open";

    // Block entity of the other half of a double chest, or null for a single chest
    @Nullable
    public static ChestBlockEntity otherHalf(Level level, BlockPos pos, BlockState state) {
        // Non-chest states and ChestType.SINGLE both give null, as does an other position holding
        // no ChestBlockEntity.
        if (!(state.m_60734_() instanceof ChestBlock)) return null;
        ChestType type = state.m_61143_(ChestBlock.f_51479_);
        if (type == ChestType.SINGLE) return null;
        Direction dirToOther = ChestBlock.m_51584_(state);
        BlockPos otherPos = pos.m_121945_(dirToOther);
        BlockEntity be = level.m_7702_(otherPos);
        return (be instanceof ChestBlockEntity c) ? c : null;
    }

    // ====== Tag helpers (BE-scoped) ======
    private static boolean has(BlockEntity be, String key) {
        // False for null or any non-chest block entity, so an empty position counts as untagged.
        return be instanceof ChestBlockEntity && be.getPersistentData().m_128471_(key);
    }

    /**
     * True only when the block entity at pos is a chest holding KEY_PLAYER_PLACED as true; callers
     * negate it to mean natural.
     */
    public static boolean isPlayerPlaced(Level level, BlockPos pos) {
        BlockEntity be = level.m_7702_(pos);
        return has(be, KEY_PLAYER_PLACED);
    }

    private static boolean isResolvedAt(Level level, BlockPos pos) {
        BlockEntity be = level.m_7702_(pos);
        return has(be, KEY_RESOLVED);
    }

    // ====== Core predicates ======
    public static boolean anyNatural(Level level, BlockPos pos, BlockState state) {
        if (!(state.m_60734_() instanceof ChestBlock)) return false;
        boolean hereNatural = !isPlayerPlaced(level, pos);
        // A single chest is natural exactly when it is not player placed.
        if (state.m_61143_(ChestBlock.f_51479_) == ChestType.SINGLE) return hereNatural;
        Direction d = ChestBlock.m_51584_(state);
        BlockPos other = pos.m_121945_(d);
        boolean otherNatural = !isPlayerPlaced(level, other);
        // Example: a player places a chest beside a natural one to form a double chest; the new
        // half is tagged and the old one is not, so this returns true and the pair still goes
        // through the flip.
        return hereNatural || otherNatural;
    }

    public static boolean isResolved(Level level, BlockPos pos, BlockState state) {
        if (!(state.m_60734_() instanceof ChestBlock)) return false;
        boolean r = isResolvedAt(level, pos);
        // For a double chest, a tag on either half resolves the whole chest, whichever half was
        // clicked.
        if (state.m_61143_(ChestBlock.f_51479_) != ChestType.SINGLE) {
            Direction d = ChestBlock.m_51584_(state);
            r = r || isResolvedAt(level, pos.m_121945_(d));
        }
        return r;
    }

    /**
     * Same condition that both click handlers evaluate inline.
     */
    public static boolean shouldFlip(Level level, BlockPos pos, BlockState state) {
        return anyNatural(level, pos, state) && !isResolved(level, pos, state);
    }

    // ====== BE-only convenience ======
    public static boolean tagAllowOpen(ChestBlockEntity be) {
        return be.getPersistentData().m_128471_(KEY_ALLOW_OPEN);
    }

    public static boolean tagResolved(ChestBlockEntity be) {
        return be.getPersistentData().m_128471_(KEY_RESOLVED);
    }

    /**
     * Always marks the chest resolved, whatever allow is, so afterwards isResolved is true from
     * either half and the click handlers stop showing the flip; allow itself is stored only under
     * KEY_ALLOW_OPEN.
     */
    public static void setAllowResolved(ChestBlockEntity be, boolean allow) {
        CompoundTag t = be.getPersistentData();
        t.m_128379_(KEY_ALLOW_OPEN, allow);
        t.m_128379_(KEY_RESOLVED, true);
        be.m_6596_();
    }
}
