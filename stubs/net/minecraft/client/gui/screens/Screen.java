// Stand-in for Minecraft (stubs/).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public abstract class Screen implements Renderable {
	protected Minecraft f_96541_;
	public int f_96543_, f_96544_;
	protected final List<Renderable> f_169369_ = new ArrayList<>();

	/**
	 * Drops the title, which Minecraft's screen keeps.
	 */
	protected Screen(Component title) {}

	public void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96543_ = width;
		f_96544_ = height;
		f_169369_.clear();
		m_7856_();
	}

	protected void m_7856_() {}

	protected <T extends Renderable> T m_142416_(T widget) {
		f_169369_.add(widget);
		return widget;
	}

	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		for (Renderable r : f_169369_) r.m_88315_(g, mouseX, mouseY, partialTick);
	}

	public void m_280273_(GuiGraphics g) {}

	public void m_86600_() {}

	public boolean m_6375_(double mouseX, double mouseY, int button) {
		for (Renderable r : f_169369_) {
			if (r instanceof Button b && b.m_6375_(mouseX, mouseY, button)) return true;
		}
		return false;
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key != GLFW.GLFW_KEY_ESCAPE || !m_6913_()) return false;
		m_7379_();
		return true;
	}

	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	public boolean m_7043_() {
		return true;
	}

	public boolean m_6913_() {
		return true;
	}
}
