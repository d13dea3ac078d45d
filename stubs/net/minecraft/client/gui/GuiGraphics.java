// Stand-in for Minecraft (stubs/).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

/**
 * Holds a pose stack only and draws nothing, unlike Minecraft's.
 */
public class GuiGraphics {
	private final PoseStack pose = new PoseStack();

	public PoseStack m_280168_() {
		return pose;
	}
}
