/*
 * Tells a client to show the coin-flip screen for a chest position. The send method targets one
 * player's connection. The handle method ignores the packet unless it travelled server to client,
 * and otherwise replaces the current screen with a new CoinFlipScreen in the enqueued task. Each
 * receipt builds a fresh screen, so its guess and tick state start over.
 */
package net.bravito.sudungeon.net;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.bravito.sudungeon.Susu609Mod;
import net.bravito.sudungeon.client.screens.CoinFlipScreen;

public class S2COpenFlipScreenPacket {
    private final BlockPos pos;

    public S2COpenFlipScreenPacket(BlockPos pos) {
        this.pos = pos;
    }

    public static void encode(S2COpenFlipScreenPacket msg, FriendlyByteBuf buf) {
        buf.m_130064_(msg.pos);
    }

    public static S2COpenFlipScreenPacket decode(FriendlyByteBuf buf) {
        return new S2COpenFlipScreenPacket(buf.m_130135_());
    }

    public static void handle(S2COpenFlipScreenPacket msg, Supplier<NetworkEvent.Context> ctxSup) {
        NetworkEvent.Context ctx = ctxSup.get();
        // A packet arriving in the wrong direction is still marked handled, so it is consumed
        // without opening anything.
        if (ctx.getDirection() != NetworkDirection.PLAY_TO_CLIENT) {
            ctx.setPacketHandled(true);
            return;
        }

        ctx.enqueueWork(() -> {
            Minecraft mc = Minecraft.m_91087_();
            // The screen holds only the chest position, which later guess and open requests echo
            // back to the server.
            mc.m_91152_(new CoinFlipScreen(msg.pos));
        });
        ctx.setPacketHandled(true);
    }

    public static void send(ServerPlayer sp, BlockPos pos) {
        Susu609Mod.PACKET_HANDLER.sendTo(new S2COpenFlipScreenPacket(pos), sp.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
    }

    private static String posStr(BlockPos p) {
        return p.m_123341_() + "," + p.m_123342_() + "," + p.m_123343_();
    }
}
