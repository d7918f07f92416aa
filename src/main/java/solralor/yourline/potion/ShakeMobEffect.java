/*
 * A neutral mob effect with a fixed color; the class adds no behaviour itself.
 */
package solralor.yourline.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ShakeMobEffect extends MobEffect {
	public ShakeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6710887);
	}
}
