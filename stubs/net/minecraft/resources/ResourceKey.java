// Stand-in for Minecraft (stubs/).
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
	public ResourceLocation m_135782_() {
		return location;
	}
}
