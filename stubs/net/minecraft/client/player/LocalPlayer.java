// Stand-in for Minecraft (stubs/): lastSound is the last sound played (none is heard).
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.Connection;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public final Connection connection;
	public SoundEvent lastSound;

	public LocalPlayer(ClientLevel level, Connection connection) {
		super(level);
		this.connection = connection;
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		lastSound = sound;
	}
}
