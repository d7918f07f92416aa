/*
 * Declares the mod's four mob effects in one deferred register under the yourline namespace. Each
 * supplier builds its effect only when the register fires, and after that the RegistryObject
 * fields resolve to those instances.
 */
package solralor.yourline.init;

import solralor.yourline.potion.ExplodeMobEffect;
import solralor.yourline.potion.ShakeMobEffect;
import solralor.yourline.potion.TheLasCadenasMobEffect;
import solralor.yourline.potion.TheLimiterMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YourlineModMobEffects {
	/**
	 * Every entry below is added to this one register, so it must be registered on the mod event
	 * bus for any of them to exist.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"yourline");

	public static final RegistryObject<MobEffect> THE_LAS_CADENAS = REGISTRY.register("the_las_cadenas",
			() -> new TheLasCadenasMobEffect());

	public static final RegistryObject<MobEffect> THE_LIMITER = REGISTRY.register("the_limiter",
			() -> new TheLimiterMobEffect());

	public static final RegistryObject<MobEffect> SHAKE = REGISTRY.register("shake", () -> new ShakeMobEffect());

	public static final RegistryObject<MobEffect> EXPLODE = REGISTRY.register("explode", () -> new ExplodeMobEffect());
}
