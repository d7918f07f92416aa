/*
 * A harmful mob effect with a fixed color; the class adds no behaviour itself.
 */
package solralor.yourline.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ExplodeMobEffect extends MobEffect {
	public ExplodeMobEffect() {
		super(MobEffectCategory.HARMFUL, -39424);
	}
}
