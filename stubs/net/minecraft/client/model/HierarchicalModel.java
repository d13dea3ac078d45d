// Stand-in for Minecraft (stubs/): keyframes are linear, the last one held.
package net.minecraft.client.model;

import java.util.List;
import java.util.Map;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
	public abstract ModelPart m_142109_();

	protected void m_233381_(AnimationState state, AnimationDefinition animation, float ageInTicks) {
		if (!state.m_216984_()) return;
		// Elapsed time never wraps here, even for a looping animation, while the game takes it
		// modulo the animation length when the definition loops.
		float seconds = (ageInTicks - state.startTick()) / 20F;
		for (Map.Entry<String, List<AnimationChannel>> bone : animation.boneAnimations().entrySet()) {
			m_142109_().find(bone.getKey()).ifPresent(part -> {
				for (AnimationChannel channel : bone.getValue()) {
					Keyframe[] frames = channel.keyframes();
					int i = 0;
					while (i < frames.length - 1 && frames[i + 1].timestamp() <= seconds) i++;
					Keyframe from = frames[i], to = frames[Math.min(i + 1, frames.length - 1)];
					float span = to.timestamp() - from.timestamp();
					float alpha = span <= 0 ? 0 : Math.max(0, Math.min(1, (seconds - from.timestamp()) / span));
					channel.target().apply(part, to.interpolation().apply(from.target(), to.target(), alpha));
				}
			});
		}
	}
}
