// Stand-in for Minecraft (stubs/): the client's link, knowing the server player behind it.
package net.minecraft.network;

import net.minecraft.server.level.ServerPlayer;

public class Connection {
	public final ServerPlayer player;

	public Connection(ServerPlayer player) {
		this.player = player;
	}
}
