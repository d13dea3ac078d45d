// Stand-in for Minecraft (stubs/): angles come in degrees and are kept in radians.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public class KeyframeAnimations {
	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, y, z);
	}

	public static Vector3f m_253186_(float x, float y, float z) {
		return new Vector3f(x, y, z).mul((float) Math.PI / 180F);
	}

	/**
	 * Minecraft's subtracts 1 from each axis.
	 */
	public static Vector3f m_253004_(double x, double y, double z) {
		return new Vector3f((float) x, (float) y, (float) z);
	}
}
