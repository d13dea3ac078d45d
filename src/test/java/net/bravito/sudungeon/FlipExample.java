/*
 * Plays one coin-flip round from the command line and prints each step. A natural chest with loot
 * and a player's chest stand two blocks either side of the player at 0.5, 64, 0.5. The natural
 * chest is right-clicked, a guess is made by button or key, and the game ticks until the screen
 * closes. The program then prints what opened and clicks the player's own chest.
 */
package net.bravito.sudungeon;

import static net.bravito.sudungeon.Host.mc;

import java.util.Arrays;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.bravito.sudungeon.client.screens.CoinFlipScreen;
import org.lwjgl.glfw.GLFW;

/**
 * The example, not a test: it plays the game's part on the stand-in (stubs/), with no game in it,
 * and runs the mod's jobs once, printing each step. Arguments: heads|tails button|key seed.
 */
public class FlipExample {
	public static void main(String[] args) throws Exception {
		// The seed allows at most 18 digits, so Long.parseLong cannot overflow; any bad argument
		// prints the usage and exits with 2.
		if (args.length != 3 || !args[0].matches("heads|tails") || !args[1].matches("button|key") || !args[2].matches("-?\\d{1,18}")) {
			System.out.println("usage: FlipExample heads|tails button|key <seed>");
			System.exit(2);
		}
		boolean heads = args[0].equals("heads");
		Host.start(Long.parseLong(args[2]));
		System.out.println("mod loaded as a client with its own server, world seed " + args[2]);

		BlockPos natural = new BlockPos(2, 64, 0), own = new BlockPos(-2, 64, 0);
		ChestBlockEntity loot = Host.chest(natural, ChestType.SINGLE);
		loot.m_6836_(0, new ItemStack("diamond", 3));
		loot.m_6836_(1, new ItemStack("gold_ingot", 5));
		loot.m_6836_(2, new ItemStack("bread", 2));
		Host.place(own, ChestType.SINGLE);
		System.out.println("natural chest at " + natural + " holds " + contents(loot) + "; the player placed a chest at " + own);

		boolean intercepted = Host.rightClick(natural);
		System.out.println("right-click on the natural chest: intercepted " + intercepted + ", flip screen open " + (mc.f_91080_ instanceof CoinFlipScreen));
		if (args[1].equals("button")) {
			// The Heads button is at 150, 260 and Tails at 250, 260, on the 400 by 300 window the
			// screen is opened on.
			mc.f_91080_.m_6375_(heads ? 150 : 250, 260, 0);
			System.out.println("clicked the " + (heads ? "Heads" : "Tails") + " button");
		} else {
			// T guesses heads and H guesses tails.
			Host.press(heads ? GLFW.GLFW_KEY_T : GLFW.GLFW_KEY_H);
			System.out.println("pressed key " + (heads ? "T" : "H"));
		}
		int ticks = Host.tick(1);
		boolean right = ChestUtil.tagAllowOpen(loot);
		// The rolled face is worked out from the guess and its result: guessing tails (heads
		// false) and being wrong (right false) gives false == false, so it prints heads.
		System.out.println("server rolled " + (right == heads ? "heads" : "tails") + ": the guess was " + (right ? "right" : "wrong"));

		ticks += Host.tick(69);
		System.out.println("coin landed on " + (Host.bone().f_104203_ < 0 ? "heads" : "tails"));
		// Host.tick stops once the screen is gone, so ticks counts only the ticks that ran.
		ticks += Host.tick(100);
		System.out.println("screen closed by itself after " + ticks + " ticks");
		Container opened = Host.player.containerMenu;
		System.out.println(opened == null ? "the chest did not open" : "the chest opened, holding " + contents(opened));

		// Cleared so that the next check sees only what the second click opens.
		Host.player.containerMenu = null;
		intercepted = Host.rightClick(own);
		System.out.println("right-click on the player's own chest: intercepted " + intercepted + ", opened " + (Host.player.containerMenu != null));
	}

	static String contents(Container c) {
		// Lists only non-empty stacks; an empty container gives "[]", which is printed as nothing.
		String items = Arrays.toString(IntStream.range(0, c.m_6643_()).mapToObj(c::m_8020_).filter(s -> !s.m_41619_()).toArray());
		return items.equals("[]") ? "nothing" : items;
	}
}
