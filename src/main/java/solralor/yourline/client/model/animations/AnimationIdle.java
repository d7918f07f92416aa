/*
 * Holds a single clip for the part named val.
 */
package solralor.yourline.client.model.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

public class AnimationIdle {
	/**
	 * Both keyframes, at the start and at the 0.5833-second end, set the same zero values, so the
	 * channel holds val still for the whole clip.
	 */
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(0.5833F).m_232274_()
		.m_232279_("val", new AnimationChannel(AnimationChannel.Targets.f_232250_,
			new Keyframe(0.0F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_),
			new Keyframe(0.5833F, KeyframeAnimations.m_253126_(0.0F, 0.0F, 0.0F), AnimationChannel.Interpolations.f_232229_)
		))
		.m_232282_();
}
