/*
 * A client-only mod-bus listener that binds the outbreak particle type to the sprite-based
 * provider that renders it.
 */
package solralor.yourline.init;

import solralor.yourline.client.particle.OutbreakParticlesParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class YourlineModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// The call to get() needs the particle type to be registered already, which holds by the
		// time this event fires.
		event.registerSpriteSet(YourlineModParticleTypes.OUTBREAK_PARTICLES.get(), OutbreakParticlesParticle::provider);
	}
}
