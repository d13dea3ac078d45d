/*
 * Intercepts right and left clicks on blocks whose state matches Blocks.f_50087_. When the chest
 * there is natural (some half lacks the player-placed tag) and not yet resolved, it cancels the
 * click and sends an S2COpenFlipScreenPacket for the clicked position. Both handlers test natural
 * and not resolved, the same condition ChestUtil.shouldFlip returns, but the right-click handler
 * works out naturalness itself from the other half's block entity. A chest that is player placed
 * on every half, or already resolved, is left to normal handling.
 */
package net.bravito.sudungeon;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.bravito.sudungeon.net.S2COpenFlipScreenPacket;

@Mod.EventBusSubscriber(modid = "susu609")
public class ChestOpenHandler {

    // Right-clicking a natural, unresolved chest opens the coin flip screen instead of the chest
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock e) {
        Level level = e.getLevel();
        BlockPos pos = e.getPos();
        BlockState state = level.m_8055_(pos);
        // Any other block leaves the event untouched, so only states matching Blocks.f_50087_
        // reach the chest checks.
        if (!state.m_60713_(Blocks.f_50087_)) return;

        BlockEntity be = level.m_7702_(pos);
        if (be instanceof ChestBlockEntity) {
            // Resolve other-half block entity if double chest
            ChestBlockEntity other = ChestUtil.otherHalf(level, pos, state);

            boolean hereNatural = !ChestUtil.isPlayerPlaced(level, pos);
            // Unlike ChestUtil.anyNatural, which checks the other position directly, a missing
            // other-half block entity makes otherNatural false here, so the result then rests on
            // hereNatural alone.
            boolean otherNatural = other != null && !ChestUtil.isPlayerPlaced(level, other.m_58899_());
            boolean anyNatural = hereNatural || otherNatural;

            // isResolved also reads the other half, so a resolved tag on either half of a double
            // chest unlocks clicks on both.
            boolean resolved = ChestUtil.isResolved(level, pos, state);

            if (anyNatural && !resolved) {
                // Only a ServerPlayer has the event cancelled and gets the packet; for any other
                // entity the event stays uncanceled.
                if (e.getEntity() instanceof ServerPlayer sp) {
                    e.setCanceled(true);
                    // The packet carries the clicked position, which may be either half of a
                    // double chest.
                    S2COpenFlipScreenPacket.send(sp, pos);
                }
                return;
            }
        }
    }

    // Left-clicking a natural, unresolved chest also opens the coin flip screen
    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock e) {
        Level level = e.getLevel();
        BlockPos pos = e.getPos();
        BlockState state = level.m_8055_(pos);
        if (!state.m_60713_(Blocks.f_50087_)) return;

        BlockEntity be = level.m_7702_(pos);
        if (be instanceof ChestBlockEntity) {
            // Treat natural if either half is natural; treat resolved as unlocked (any half resolved)
            boolean anyNatural = ChestUtil.anyNatural(level, pos, state);
            boolean resolved   = ChestUtil.isResolved(level, pos, state);

            if (anyNatural && !resolved) {
                if (e.getEntity() instanceof ServerPlayer sp) {
                    e.setCanceled(true);
                    S2COpenFlipScreenPacket.send(sp, pos);
                }
                return;
            }
        }
    }

    /**
     * Joins the three int components with commas, so components 10, 64 and -5 give "10,64,-5".
     */
    private static String posStr(BlockPos p) {
        return p.m_123341_() + "," + p.m_123342_() + "," + p.m_123343_();
    }

    /**
     * String.valueOf turns a null result into the text "null" rather than throwing.
     */
    private static String dimStr(Level level) {
        return String.valueOf(level.m_46472_().m_135782_());
    }
}
