// Stand-in for Minecraft (stubs/).
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block();
	public static final Block f_50069_ = new Block();
	public static final Block f_50087_ = new ChestBlock();
}
