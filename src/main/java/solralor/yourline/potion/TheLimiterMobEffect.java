/*
 * A harmful mob effect with a fixed color; LimiterTikProcedure applies it for sixty ticks.
 */
package solralor.yourline.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TheLimiterMobEffect extends MobEffect {
	public TheLimiterMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
