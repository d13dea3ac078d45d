// Stand-in for Minecraft (stubs/).
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	/** The mappings registered with the game (RegisterKeyMappingsEvent). */
	public static final List<KeyMapping> ALL = new ArrayList<>();
	private final String name;
	private final int key;
	private int clickCount;

	/**
	 * Category ignored; unlike Minecraft, not added to ALL.
	 */
	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
	}

	/** A press of the key with this code, on every registered mapping bound to it. */
	public static void click(int key) {
		ALL.stream().filter(k -> k.key == key).forEach(k -> k.clickCount++);
	}

	public boolean m_90859_() {
		if (clickCount == 0) return false;
		clickCount--;
		return true;
	}

	public String m_90860_() {
		return name;
	}
}
