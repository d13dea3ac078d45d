// Stand-in for Minecraft (stubs/).
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	public interface Interpolation {
		Vector3f apply(Vector3f from, Vector3f to, float alpha);
	}

	public static class Targets {
		public static final Target f_232250_ = (p, v) -> {
			p.f_104200_ += v.x;
			p.f_104201_ += v.y;
			p.f_104202_ += v.z;
		};
		public static final Target f_232251_ = (p, v) -> {
			p.f_104203_ += v.x;
			p.f_104204_ += v.y;
			p.f_104205_ += v.z;
		};
		/**
		 * Sets the scale outright, where Minecraft's scale target adds the value to the part's
		 * current scale.
		 */
		public static final Target f_232252_ = (p, v) -> {
			p.xScale = v.x;
			p.yScale = v.y;
			p.zScale = v.z;
		};
	}

	public static class Interpolations {
		public static final Interpolation f_232229_ = (from, to, alpha) -> new Vector3f(from).lerp(to, alpha);
	}
}
