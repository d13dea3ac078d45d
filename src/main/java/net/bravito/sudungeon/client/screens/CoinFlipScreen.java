/*
 * Runs a client-side coin-flip game for a chest at a fixed position. The Heads and Tails buttons
 * send one guess to the server, start the local coin spinning and play a flip sound. The tick
 * method then counts ticks and picks the landing face at tick 50 from whatever result
 * onServerResult has stored. After 40 more ticks it calls m_7379_, which also asks the server to
 * open the chest. The guessed flag makes the guess one-shot for the screen's lifetime.
 */
package net.bravito.sudungeon.client.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.bravito.sudungeon.Susu609Mod;
import net.bravito.sudungeon.entity.CoinFlipEntity;
import net.bravito.sudungeon.init.Susu609ModEntities;
import net.bravito.sudungeon.init.Susu609ModSounds;
import net.bravito.sudungeon.net.C2SGuessFlipPacket;
import net.bravito.sudungeon.net.C2SRequestOpenChestPacket;
import net.bravito.sudungeon.util.RenderUtils;

public class CoinFlipScreen extends Screen {
	private final BlockPos chestPos;
	/**
	 * The coin stays null if the client level was absent at init, and render, guess and tick each
	 * skip coin work in that case.
	 */
	private CoinFlipEntity coin;

	public CoinFlipScreen(BlockPos pos) {
		super(Component.m_237113_("Coin"));
		this.chestPos = pos;
	}

	public BlockPos getChestPos() {
		return this.chestPos;
	}

	/**
	 * This flag is set by the first guess and never reset, so later clicks return early, and the
	 * tick counter only advances after a guess.
	 */
	private boolean guessed = false;

	@Override
	protected void m_7856_() {
		assert this.f_96541_ != null;
		int btnWidth = 80, btnHeight = 20, spacing = 20;
		int centerX = this.f_96543_ / 2;
		// On a 240-pixel-high screen the button row starts at y 190, so the buttons' bottom edge
		// sits 30 pixels above the screen's bottom.
		int bottomY = this.f_96544_ - 10 - btnHeight - spacing;

		// The two buttons are centred with a 20-pixel gap. With a width of 320 (centerX 160),
		// Heads spans x 70 to 150 and Tails spans x 170 to 250.
		this.m_142416_(Button.m_253074_(Component.m_237113_("Heads"), b -> quickGuess(true)).m_252794_(centerX - btnWidth - spacing / 2, bottomY).m_253046_(btnWidth, btnHeight).m_253136_());
		this.m_142416_(Button.m_253074_(Component.m_237113_("Tails"), b -> quickGuess(false)).m_252794_(centerX + spacing / 2, bottomY).m_253046_(btnWidth, btnHeight).m_253136_());

		if (this.f_96541_.f_91073_ != null) {
			this.coin = new CoinFlipEntity(Susu609ModEntities.COIN_FLIP.get(), this.f_96541_.f_91073_);
		}
	}

	@Override
	public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float pt) {
		this.m_280273_(g);
		if (this.coin != null) {
			// The coin is scaled to a quarter of the smaller screen dimension, so a 320x240 screen
			// gives 60. It is drawn 50 pixels below the vertical middle.
			int scale = (int) (Math.min(this.f_96543_, this.f_96544_) * 0.25F);
			int centerX = this.f_96543_ / 2;
			int centerY = this.f_96544_ / 2 + 50;
			RenderUtils.renderEntityInScreen(g, centerX, centerY, scale, null, null, this.coin, pt);
		}
		super.m_88315_(g, mouseX, mouseY, pt);
	}

	public void quickGuess(boolean heads) {
		assert this.f_96541_ != null;
		assert this.f_96541_.f_91074_ != null;
		if (guessed) return;
		guessed = true;

		// Clears f_93623_ on every button child, turning both buttons off at the same moment the
		// guessed flag is set.
		this.f_169369_.stream().filter(w -> w instanceof Button).map(w -> (Button) w).forEach(b -> b.f_93623_ = false);

		Susu609Mod.PACKET_HANDLER.sendToServer(new C2SGuessFlipPacket(chestPos, heads ? C2SGuessFlipPacket.Guess.HEADS : C2SGuessFlipPacket.Guess.TAILS));

		if (coin != null) {
			coin.startFlip();
			// The pitch is 0.9 plus a fifth of a value drawn from the coin's random source, so
			// repeated flips sound slightly different.
			float pitch = 0.9F + coin.m_217043_().m_188501_() * 0.2F;
			this.f_96541_.f_91074_.m_5496_(Susu609ModSounds.FLIPCOIN.get(), 1F, pitch);
		}

		// Resetting the counter here makes the coin land exactly 50 ticks after the click.
		flipTicks = 0;
	}

	/**
	 * This only stores the result. If it arrives after tick 50, the coin has already been finished
	 * and the stored value is never read.
	 */
	public void onServerResult(boolean heads) {
		gotServerResult = true;
		serverHeads = heads;
	}

	private static final int FLIP_TICKS = 50;
	private boolean gotServerResult = false;
	private boolean serverHeads = false;
	private int flipTicks = 0;
	private static final int RESULT_HOLD = 40;

	@Override
	public void m_86600_() {
		super.m_86600_();
		if (coin != null) {
			// The coin is not part of the world, so the screen advances its tick count and calls
			// its update itself on every screen tick.
			coin.f_19797_++;
			coin.m_8119_();
		}
		if (guessed) {
			flipTicks++;
			// The face is chosen only on exactly tick 50. For example, if the server reported
			// tails before then, finishTails runs.
			if (flipTicks == FLIP_TICKS) {
				if (coin != null) {
					if (gotServerResult && serverHeads) {
						coin.finishHeads();
					} else {
						if (gotServerResult) {
							coin.finishTails();
						} else {
							// no result from the server yet: land on heads
							coin.finishHeads();
						}
					}
				}
			} else if (flipTicks > FLIP_TICKS + RESULT_HOLD) {
				// This first fires on tick 91, the first tick past 50 + 40.
				this.m_7379_();
			}
		}
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Every close sends an open-chest request, whether it comes from the timer or another
		// path, and the server decides whether the chest actually opens.
		Susu609Mod.PACKET_HANDLER.sendToServer(new C2SRequestOpenChestPacket(chestPos));
	}

	@Override
	public boolean m_7043_() {
		return false;
	}

	@Override
	public boolean m_6913_() {
		return false;
	}
}
