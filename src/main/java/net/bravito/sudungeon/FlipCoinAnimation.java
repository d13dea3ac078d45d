/*
 * Defines three keyframe animations for a coin model, built once when the class initializes and
 * kept in public static final fields: COIN_FLIP with length 2.5, and COIN_TAILS and COIN_HEADS
 * with length 1 each. Each one adds channels per part name ("bone", "bone2", "cube") through
 * m_232279_, each channel pairing a target from AnimationChannel.Targets with a Keyframe array,
 * and m_232282_ finishes the builder. Within every channel the keyframes are listed in ascending
 * time and none passes the length given to m_232275_. COIN_TAILS and COIN_HEADS share an identical
 * f_232250_ channel and differ only in their f_232251_ keyframes.
 */
package net.bravito.sudungeon;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

/**
 * Holds no instance state; every member is a static final AnimationDefinition, read directly from
 * the class.
 */
public class FlipCoinAnimation {
    /**
     * The "bone" f_232250_ channel holds zero until 0.15, reaches 4 at 0.25, peaks at 48 at 0.65,
     * then falls to 3.6 at 1.25, 1.6 at 2 and 0 at 2.5. Its f_232251_ first component reaches 180
     * at 0.6 and stays there, while the third sits at 180 from 1 on with shrinking offsets: +32.5,
     * 0, -27.5, +22.5, -20, +15, -12.5, +10, -5, then 0 at 2.4, keyframes about 0.1333 apart after
     * 1.6. "bone2" turns its second component to 90 between 0.35 and 1.25 and to 180 at 2.5.
     */
    public static final AnimationDefinition COIN_FLIP = AnimationDefinition.Builder.m_232275_(2.5f)
            .m_232279_("bone",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.15f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.25f, KeyframeAnimations.m_253126_(0f, 4f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.65f, KeyframeAnimations.m_253126_(0f, 48f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.25f, KeyframeAnimations.m_253126_(0f, 3.6f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2f, KeyframeAnimations.m_253126_(0f, 1.6f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.5f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("bone",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            // hold for first 0.15 seconds
                            new Keyframe(0.15f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            // initial tilt
                            new Keyframe(0.25f, KeyframeAnimations.m_253186_(-15f, 0f, -15f),
                                    AnimationChannel.Interpolations.f_232229_),
                            // first half rotation
                            new Keyframe(0.6f, KeyframeAnimations.m_253186_(180f, 0f, -15f),
                                    AnimationChannel.Interpolations.f_232229_),
                            // first smaller bounce
                            new Keyframe(1f, KeyframeAnimations.m_253186_(180f, 0f, 180f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.25f, KeyframeAnimations.m_253186_(180f, 0f, 212.5f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.4f, KeyframeAnimations.m_253186_(180f, 0f, 180f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.5f, KeyframeAnimations.m_253186_(180f, 0f, 152.5f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.6f, KeyframeAnimations.m_253186_(180f, 0f, 202.5f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.73333f, KeyframeAnimations.m_253186_(180f, 0f, 160f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.86667f, KeyframeAnimations.m_253186_(180f, 0f, 195f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2f, KeyframeAnimations.m_253186_(180f, 0f, 167.5f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.13333f, KeyframeAnimations.m_253186_(180f, 0f, 190f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.26667f, KeyframeAnimations.m_253186_(180f, 0f, 175f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.4f, KeyframeAnimations.m_253186_(180f, 0f, 180f),
                                    AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("bone",
                    new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe[]{
                            new Keyframe(0f, KeyframeAnimations.m_253004_(1d, 1d, 1d),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.15f, KeyframeAnimations.m_253004_(1d, 1d, 1d),
                                    AnimationChannel.Interpolations.f_232229_)
                    }))
            // second bone
            .m_232279_("bone2",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.15f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("bone2",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.15f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.35f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1.25f, KeyframeAnimations.m_253186_(0f, 90f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(2.5f, KeyframeAnimations.m_253186_(0f, 180f, 0f),
                                    AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("bone2",
                    new AnimationChannel(AnimationChannel.Targets.f_232252_, new Keyframe[]{
                            new Keyframe(0f, KeyframeAnimations.m_253004_(1d, 1d, 1d),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.15f, KeyframeAnimations.m_253004_(1d, 1d, 1d),
                                    AnimationChannel.Interpolations.f_232229_)
                    }))
            // third part, kept at rest
            .m_232279_("cube",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232282_();

    /**
     * Over the full length of 1, "bone" has a single start and end keyframe per channel: f_232250_
     * goes from zero to 16 on the second component, and f_232251_ goes from zero to (92.46, 1.21,
     * 180.19), so both change over the same whole span.
     */
    public static final AnimationDefinition COIN_TAILS = AnimationDefinition.Builder.m_232275_(1f)
            .m_232279_("bone",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 16f, 0f),
                                    AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("bone",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1f, KeyframeAnimations.m_253186_(92.46f, 1.21f, 180.19f),
                                    AnimationChannel.Interpolations.f_232229_)

                    }))
            .m_232282_();

    /**
     * Uses the same zero-to-16 f_232250_ channel as COIN_TAILS over length 1, but its f_232251_
     * channel starts at (0, 0, -180) rather than zero and reaches (-90, 0, -360) at 0.5, half the
     * length, so that change ends while the f_232250_ rise runs on until 1.
     */
    public static final AnimationDefinition COIN_HEADS = AnimationDefinition.Builder.m_232275_(1f)
            .m_232279_("bone",
                    new AnimationChannel(AnimationChannel.Targets.f_232250_, new Keyframe[]{
                            new Keyframe(0f, KeyframeAnimations.m_253126_(0f, 0f, 0f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(1f, KeyframeAnimations.m_253126_(0f, 16f, 0f),
                                    AnimationChannel.Interpolations.f_232229_)
                    }))
            .m_232279_("bone",
                    new AnimationChannel(AnimationChannel.Targets.f_232251_, new Keyframe[]{
                            new Keyframe(0f, KeyframeAnimations.m_253186_(0f, 0f, -180f),
                                    AnimationChannel.Interpolations.f_232229_),
                            new Keyframe(0.5f, KeyframeAnimations.m_253186_(-90f, 0f, -360f),
                                    AnimationChannel.Interpolations.f_232229_)

                    }))
            .m_232282_();
}
