/*
 * Marks a chest's block entity as player placed when a Player places a ChestBlock, so that
 * ChestUtil no longer counts that half as natural.
 */
package net.bravito.sudungeon;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "susu609")
public class ChestPlacementMarker {

    // Tag chests placed by a player so we can treat them as player-owned
    @SubscribeEvent
    public static void onPlace(BlockEvent.EntityPlaceEvent e) {
        // The block from m_60734_ of the placed state must be a ChestBlock; every other block
        // returns at once.
        if (!(e.getPlacedBlock().m_60734_() instanceof ChestBlock)) return;
        // Any Player passes; a placement by another kind of entity, or with none, leaves the chest
        // untagged, so ChestUtil still counts it as natural.
        if (e.getEntity() instanceof Player) {
            BlockPos pos = e.getPos();
            BlockEntity be = e.getLevel().m_7702_(pos);
            // If the position holds no ChestBlockEntity, no tag is written.
            if (be instanceof ChestBlockEntity chest) {
                // Stored in the block entity's persistent data so the tag survives save and
                // reload.
                chest.getPersistentData().m_128379_(ChestUtil.KEY_PLAYER_PLACED, true);
                chest.m_6596_();
            }
        }
    }

    /**
     * Same "x,y,z" text as ChestOpenHandler.posStr.
     */
    private static String posStr(BlockPos p) {
        return p.m_123341_() + "," + p.m_123342_() + "," + p.m_123343_();
    }

    private static String dimStr(Level level) {
        return String.valueOf(level.m_46472_().m_135782_());
    }
}
