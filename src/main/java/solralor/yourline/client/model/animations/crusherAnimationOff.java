/*
 * Holds one clip for the part named konchik.
 */
package solralor.yourline.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class crusherAnimationOff {
	/**
	 * Zero length with a single keyframe at time zero that sets zeros, so playing it puts konchik
	 * straight into that state; it uses a different interpolation constant than the idle clip.
	 */
	public static final AnimationDefinition off = AnimationDefinition.Builder.m_232275_(0.0F).m_232274_()
		.m_232279_("konchik", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232230_)
		))
		.m_232282_();
}
