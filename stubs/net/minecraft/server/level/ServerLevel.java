// Stand-in for Minecraft (stubs/).
package net.minecraft.server.level;

import java.util.HashMap;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel(long seed) {
		super(new HashMap<>(), new HashMap<>(), RandomSource.m_216335_(seed));
	}
}
