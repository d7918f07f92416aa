/*
 * Registers one simple particle type, outbreak_particles, under the yourline namespace through a
 * deferred register whose supplier creates it when the registry fires.
 */
package solralor.yourline.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YourlineModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES,
			"yourline");

	/**
	 * YourlineModParticles pairs this type with the client provider that draws it.
	 */
	public static final RegistryObject<SimpleParticleType> OUTBREAK_PARTICLES = REGISTRY.register("outbreak_particles",
			() -> new SimpleParticleType(true));
}
