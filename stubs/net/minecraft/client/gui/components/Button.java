// Stand-in for Minecraft (stubs/).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button implements Renderable {
	private final OnPress onPress;
	private int x, y, width, height;
	public boolean f_93623_ = true;

	private Button(OnPress onPress) {
		this.onPress = onPress;
	}

	public static Builder m_253074_(Component message, OnPress onPress) {
		return new Builder(new Button(onPress));
	}

	/**
	 * Ignores which mouse button was pressed and plays no click sound, unlike Minecraft, which
	 * accepts only the left button.
	 */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (!f_93623_ || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
		onPress.m_93750_(this);
		return true;
	}

	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {}

	public interface OnPress {
		void m_93750_(Button button);
	}

	public static class Builder {
		private final Button button;

		private Builder(Button button) {
			this.button = button;
		}

		public Builder m_252794_(int x, int y) {
			button.x = x;
			button.y = y;
			return this;
		}

		public Builder m_253046_(int width, int height) {
			button.width = width;
			button.height = height;
			return this;
		}

		public Button m_253136_() {
			return button;
		}
	}
}
