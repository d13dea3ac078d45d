// Stand-in for Minecraft (stubs/): containerMenu is what the last opened menu shows.
package net.minecraft.server.level;

import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public Container containerMenu;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	public OptionalInt m_5893_(@Nullable MenuProvider provider) {
		if (provider == null) return OptionalInt.empty();
		containerMenu = provider.container();
		// Always id 1 here, while the game gives each opened menu a new id.
		return OptionalInt.of(1);
	}
}
