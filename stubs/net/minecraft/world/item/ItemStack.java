// Stand-in for Minecraft (stubs/).
package net.minecraft.world.item;

public record ItemStack(String item, int count) {
	public static final ItemStack f_41583_ = new ItemStack("air", 0);

	public boolean m_41619_() {
		return count <= 0;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
