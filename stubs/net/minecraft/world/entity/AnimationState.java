// Stand-in for Minecraft (stubs/).
package net.minecraft.world.entity;

public class AnimationState {
	private int startTick = Integer.MIN_VALUE;

	public void m_216977_(int tick) {
		startTick = tick;
	}

	public void m_216973_() {
		startTick = Integer.MIN_VALUE;
	}

	public boolean m_216984_() {
		return startTick != Integer.MIN_VALUE;
	}

	public int startTick() {
		return startTick;
	}
}
