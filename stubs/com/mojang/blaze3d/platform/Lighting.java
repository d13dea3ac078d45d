// Stand-in for Minecraft (stubs/).
package com.mojang.blaze3d.platform;

/**
 * Both do nothing here; Minecraft's set shader lights.
 */
public class Lighting {
	public static void m_84931_() {}

	public static void m_84930_() {}
}
