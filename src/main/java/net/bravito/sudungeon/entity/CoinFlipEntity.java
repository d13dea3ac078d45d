/*
 * Keeps the coin's three animation states and switches among them: startFlip stops both faces and
 * starts the flip, and each finish method stops the flip and starts its own face. Each start is
 * stamped with f_19797_, so the model's animation time counts from that tick.
 */
package net.bravito.sudungeon.entity;

import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * The coin shown on the flip screen; ModelFlipCoin plays the animation whose state is started.
 */
public class CoinFlipEntity extends Mob {
	public final AnimationState flipAnimationState = new AnimationState();
	public final AnimationState headsAnimationState = new AnimationState();
	public final AnimationState tailsAnimationState = new AnimationState();

	public CoinFlipEntity(EntityType<CoinFlipEntity> type, Level level) {
		super(type, level);
	}

	public void startFlip() {
		this.headsAnimationState.m_216973_();
		this.tailsAnimationState.m_216973_();
		this.flipAnimationState.m_216977_(this.f_19797_);
	}

	public void finishHeads() {
		this.flipAnimationState.m_216973_();
		this.headsAnimationState.m_216977_(this.f_19797_);
	}

	public void finishTails() {
		this.flipAnimationState.m_216973_();
		this.tailsAnimationState.m_216977_(this.f_19797_);
	}
}
