/*
 * A harmful mob effect with a fixed color and no behaviour added by this class.
 */
package solralor.yourline.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TheLasCadenasMobEffect extends MobEffect {
	public TheLasCadenasMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}
}
