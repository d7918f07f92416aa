package solralor.yourline.procedures;

import solralor.yourline.init.YourlineModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class LimiterTikProcedure {
	/**
	 * Gives the_limiter to every living entity in the limiter's cell and the cells around it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (!(world instanceof Level level) || level.m_5776_())
			return;
		for (LivingEntity entity : level.m_6443_(LivingEntity.class, new AABB(x - 1, y - 1, z - 1, x + 2, y + 2, z + 2), e -> true))
			entity.m_7292_(new MobEffectInstance(YourlineModMobEffects.THE_LIMITER.get(), 60, 0));
	}
}
