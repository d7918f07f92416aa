/*
 * Registers BreakoutRenderer for the breakout entity type on the client-only mod bus.
 */
package solralor.yourline.init;

import solralor.yourline.client.renderer.BreakoutRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
   bus = Mod.EventBusSubscriber.Bus.MOD,
   value = {Dist.CLIENT}
)
public class YourlineModEntityRenderers {

   @SubscribeEvent
   public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // Needs YourlineModEntities.BREAKOUT to be registered already, which is the case when this
      // event fires.
      event.registerEntityRenderer(YourlineModEntities.BREAKOUT.get(), BreakoutRenderer::new);
   }
}
