// Stand-in for Minecraft (stubs/): sees the server level's blocks, as the game keeps it in step.
package net.minecraft.client.multiplayer;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(Level server) {
		super(server.blocks, server.blockEntities, RandomSource.m_216327_());
	}
}
