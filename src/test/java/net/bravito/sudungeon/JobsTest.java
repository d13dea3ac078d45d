/*
 * Runs each of the mod's jobs end to end on Host's stub game: loading, tagging placed chests,
 * catching clicks, guessing by key or button, the server settling a guess, coin poses and screen
 * timing, reopening chests and rendering. Host's game is static and shared, so each test begins
 * with Host.start or flipScreen for a fresh level and player and no open screen. seedRolling lets
 * a test know the server's answer before it guesses.
 */
package net.bravito.sudungeon;

import static net.bravito.sudungeon.Host.mc;
import static net.bravito.sudungeon.Susu609Mod.PACKET_HANDLER;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.network.NetworkDirection;
import net.bravito.sudungeon.client.renderer.CoinFlipRenderer;
import net.bravito.sudungeon.client.screens.CoinFlipScreen;
import net.bravito.sudungeon.entity.CoinFlipEntity;
import net.bravito.sudungeon.init.Susu609ModEntities;
import net.bravito.sudungeon.init.Susu609ModSounds;
import net.bravito.sudungeon.net.C2SGuessFlipPacket;
import net.bravito.sudungeon.net.C2SGuessFlipPacket.Guess;
import net.bravito.sudungeon.net.C2SRequestOpenChestPacket;
import net.bravito.sudungeon.net.S2CFlipResultPacket;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/** One test a job, each started where the game starts it; the Heads button is at 150, 260, Tails at 250, 260. */
class JobsTest {
	/**
	 * NATURAL and EAST are neighbours on x, so a LEFT chest at NATURAL pairs with a RIGHT one at
	 * EAST; OWN lies on the player's other side.
	 */
	static final BlockPos NATURAL = new BlockPos(2, 64, 0), EAST = new BlockPos(3, 64, 0), OWN = new BlockPos(-2, 64, 0);
	/**
	 * Converts degrees to radians, because the model parts hold rotations in radians.
	 */
	static final float DEG = (float) Math.PI / 180F;

	/** A seed whose server level rolls this face first. */
	static long seedRolling(boolean heads) {
		// Counts up from 0. A fresh level seeds its random from the seed, so the first boolean it
		// draws (true for heads) is the face the server rolls first.
		long seed = 0;
		while (new ServerLevel(seed).f_46441_.m_188499_() != heads) seed++;
		return seed;
	}

	/** A natural double chest at NATURAL and EAST with loot in both halves, its flip screen open. */
	static ChestBlockEntity[] flipScreen(long seed) throws Exception {
		// Host.chest posts no placement event, so both halves count as natural; the right-click
		// must be caught, and catching it opens the flip screen.
		Host.start(seed);
		ChestBlockEntity left = Host.chest(NATURAL, ChestType.LEFT), right = Host.chest(EAST, ChestType.RIGHT);
		left.m_6836_(0, new ItemStack("diamond", 3));
		right.m_6836_(0, new ItemStack("gold_ingot", 5));
		assertTrue(Host.rightClick(NATURAL));
		return new ChestBlockEntity[]{left, right};
	}

	@Test
	void load() throws Exception {
		Host.start(0);
		assertEquals("susu609:flipcoin", Susu609ModSounds.FLIPCOIN.get().location().toString());
		CoinFlipEntity coin = new CoinFlipEntity(Susu609ModEntities.COIN_FLIP.get(), mc.f_91073_);
		assertInstanceOf(CoinFlipRenderer.class, mc.m_91290_().m_114382_(coin));
		// There must be exactly two mappings, heads before tails; the list is static, and Host
		// loads the mod only once.
		assertEquals(List.of("key.susu609.heads", "key.susu609.tails"), KeyMapping.ALL.stream().map(KeyMapping::m_90860_).toList());
		for (String file : List.of("META-INF/mods.toml", "pack.mcmeta", "assets/susu609/sounds.json", "assets/susu609/sounds/flipcoin.ogg",
				"assets/susu609/textures/entities/coinflip.png", "assets/susu609/lang/en_us.json")) {
			assertNotNull(getClass().getResource("/" + file), file);
		}
	}

	@Test
	void placingTagsEachHalf() throws Exception {
		Host.start(0);
		Host.place(NATURAL, ChestType.LEFT);
		Host.place(EAST, ChestType.RIGHT);
		// Host.chest skips the placement event, so OWN stays untagged.
		Host.chest(OWN, ChestType.SINGLE);
		assertTrue(ChestUtil.isPlayerPlaced(Host.level, NATURAL) && ChestUtil.isPlayerPlaced(Host.level, EAST));
		assertFalse(ChestUtil.isPlayerPlaced(Host.level, OWN));
	}

	@Test
	void clicksOnNaturalUnresolvedChestOpenTheScreenFromTheServer() throws Exception {
		Host.start(0);
		ChestBlockEntity natural = Host.chest(NATURAL, ChestType.SINGLE);
		Host.place(OWN, ChestType.SINGLE);
		BlockPos stone = new BlockPos(0, 64, 2);
		Host.level.m_46597_(stone, Blocks.f_50069_.m_49966_());

		// Clicks from the client player are not cancelled and open nothing; only clicks from the
		// server player do both.
		assertFalse(EVENT_BUS.post(new RightClickBlock(mc.f_91074_, NATURAL)) || EVENT_BUS.post(new LeftClickBlock(mc.f_91074_, NATURAL)));
		assertNull(mc.f_91080_);
		assertTrue(EVENT_BUS.post(new RightClickBlock(Host.player, NATURAL)));
		assertEquals(NATURAL, ((CoinFlipScreen) mc.f_91080_).getChestPos());
		mc.f_91080_ = null;
		assertTrue(EVENT_BUS.post(new LeftClickBlock(Host.player, NATURAL)));
		assertInstanceOf(CoinFlipScreen.class, mc.f_91080_);

		mc.f_91080_ = null;
		// Once the natural chest is resolved, no block's click is caught: not that chest, not the
		// player's own, not plain stone.
		ChestUtil.setAllowResolved(natural, false);
		for (BlockPos pos : List.of(NATURAL, OWN, stone)) {
			assertFalse(EVENT_BUS.post(new RightClickBlock(Host.player, pos)) || EVENT_BUS.post(new LeftClickBlock(Host.player, pos)), pos::toString);
		}
		assertNull(mc.f_91080_);
	}

	@Test
	void keyTGuessesHeadsOnceAndEscapeNeitherClosesNorPauses() throws Exception {
		ChestBlockEntity[] halves = flipScreen(seedRolling(true));
		Host.press(GLFW.GLFW_KEY_ESCAPE);
		assertInstanceOf(CoinFlipScreen.class, mc.f_91080_);
		assertFalse(mc.m_91104_());

		Host.press(GLFW.GLFW_KEY_T);
		// One tick plays the flip sound; this seed rolls heads, so the T guess is right and the
		// chest may open.
		Host.tick(1);
		assertEquals(Susu609ModSounds.FLIPCOIN.get(), mc.f_91074_.lastSound);
		assertTrue(ChestUtil.tagAllowOpen(halves[0]));
		assertFalse(mc.f_91080_.m_6375_(250, 260, 0), "buttons are disabled");
		Host.tick(9);
		Host.press(GLFW.GLFW_KEY_H);
		// The H press at tick 10 does not restart the flip: the screen closes 1 + 9 + 82 = 92
		// ticks after the T press.
		assertEquals(82, Host.tick(100), "a second guess does not restart the flip");
	}

	@Test
	void serverSettlesBothHalvesWithinReach() throws Exception {
		long seed = seedRolling(false);
		ChestBlockEntity[] halves = flipScreen(seed);
		// At x 20 the player is 18 blocks from NATURAL, so the guess is ignored and nothing is
		// settled.
		Host.player.m_6034_(20, 64, 0);
		PACKET_HANDLER.sendToServer(new C2SGuessFlipPacket(NATURAL, Guess.TAILS));
		assertFalse(ChestUtil.tagResolved(halves[0]), "out of reach");

		Host.player.m_6034_(0.5, 64, 0.5);
		// A guess that names the EAST half settles both halves; tails was rolled, so both may open
		// and keep their loot.
		PACKET_HANDLER.sendToServer(new C2SGuessFlipPacket(EAST, Guess.TAILS));
		for (ChestBlockEntity half : halves) {
			assertTrue(ChestUtil.tagResolved(half) && ChestUtil.tagAllowOpen(half) && !half.m_8020_(0).m_41619_());
		}

		// Same seed in a fresh world: tails is rolled again, the heads guess is wrong, and slot 0
		// of each half is emptied.
		halves = flipScreen(seed);
		PACKET_HANDLER.sendToServer(new C2SGuessFlipPacket(NATURAL, Guess.HEADS));
		for (ChestBlockEntity half : halves) {
			assertTrue(ChestUtil.tagResolved(half) && !ChestUtil.tagAllowOpen(half) && half.m_8020_(0).m_41619_());
		}
	}

	@Test
	void coinLandsOnTheServersFaceAndTheScreenClosesAtTick91() throws Exception {
		ChestBlockEntity[] halves = flipScreen(seedRolling(false));
		// This is the Tails button, and the seed rolls tails, so the guess is right.
		assertTrue(mc.f_91080_.m_6375_(250, 260, 0));
		assertTrue(ChestUtil.tagAllowOpen(halves[0]));
		Host.tick(49);
		assertEquals(180F * DEG, Host.bone().f_104203_, 1e-3F, "still flipping");
		Host.tick(41);
		assertEquals(180.19F * DEG, Host.bone().f_104205_, 1e-3F, "landed on tails");
		// Only one of the five ticks runs, so the screen closes 49 + 41 + 1 = 91 ticks after the
		// click.
		assertEquals(1, Host.tick(5));
		assertNull(mc.f_91080_);
	}

	@Test
	void withoutAnAnswerForItsChestTheCoinLandsOnHeads() throws Exception {
		ChestBlockEntity[] halves = flipScreen(seedRolling(false));
		// The right half is already resolved and a result goes only to OWN, so the screen has no
		// answer for NATURAL when Tails is clicked.
		ChestUtil.setAllowResolved(halves[1], true);
		PACKET_HANDLER.sendTo(new S2CFlipResultPacket(OWN, false), Host.player.f_8906_.f_9742_, NetworkDirection.PLAY_TO_CLIENT);
		mc.f_91080_.m_6375_(250, 260, 0);
		Host.tick(70);
		// A z rotation of -360 degrees means heads, where the tails landing in the test above ends
		// near 180.
		assertEquals(-360F * DEG, Host.bone().f_104205_, 1e-3F);
	}

	@Test
	void closingOpensResolvedOrOwnChestsInReach() throws Exception {
		flipScreen(seedRolling(true));
		mc.f_91080_.m_7379_();
		assertNull(Host.player.containerMenu, "an unresolved natural chest stays closed");

		Host.rightClick(NATURAL);
		Host.press(GLFW.GLFW_KEY_T);
		// T is right for this seed, so when the screen closes itself the double chest opens: 54
		// slots, two halves of 27, with the left half's diamonds in slot 0.
		Host.tick(100);
		assertEquals(54, Host.player.containerMenu.m_6643_());
		assertEquals("3 diamond", Host.player.containerMenu.m_8020_(0).toString());

		Host.place(OWN, ChestType.SINGLE);
		// The player is 18 blocks from OWN here, so the request is ignored and the double chest's
		// menu stays.
		Host.player.m_6034_(-20, 64, 0);
		PACKET_HANDLER.sendToServer(new C2SRequestOpenChestPacket(OWN));
		assertEquals(54, Host.player.containerMenu.m_6643_(), "out of reach");
		Host.player.m_6034_(-2, 64, 0);
		PACKET_HANDLER.sendToServer(new C2SRequestOpenChestPacket(OWN));
		assertEquals(27, Host.player.containerMenu.m_6643_());
	}

	@Test
	void eachFrameRendersTheCoinWithItsModelAndTexture() throws Exception {
		ChestBlockEntity[] halves = flipScreen(seedRolling(true));
		mc.f_91080_.m_6375_(150, 260, 0);
		assertTrue(ChestUtil.tagAllowOpen(halves[0]));
		Host.tick(13);
		// 13 ticks are 0.65 seconds at 20 ticks a second; bone rests at 24, so 72 means a lift of
		// 48.
		assertEquals(24F + 48F, Host.bone().f_104201_, 1e-3F, "raised 48 at 0.65 s");
		assertTrue(mc.m_91290_().renderShadow, "world shadows back on after each frame");
		CoinFlipEntity coin = new CoinFlipEntity(Susu609ModEntities.COIN_FLIP.get(), mc.f_91073_);
		var texture = ((CoinFlipRenderer) mc.m_91290_().m_114382_(coin)).m_5478_(coin);
		// The texture the renderer names must exist under assets/<namespace>/<path>.
		assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
	}
}
