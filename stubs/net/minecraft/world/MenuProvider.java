// Stand-in for Minecraft (stubs/): here a menu is just the container it shows.
package net.minecraft.world;

public interface MenuProvider {
	Container container();
}
