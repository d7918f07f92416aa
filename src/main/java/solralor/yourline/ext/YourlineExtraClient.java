/*
 * Registers entity renderers on the client-only mod bus, pairing YourlineExtra.HOOK_ENTITY with
 * HookRenderer and ModEntities.THROWN_BLOCK with ThrownBlockRenderer.
 */
package solralor.yourline.ext;

import solralor.yourline.client.renderer.HookRenderer;
import solralor.yourline.client.renderer.ThrownBlockRenderer;
import solralor.yourline.registry.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class YourlineExtraClient {

   @SubscribeEvent
   public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
      // Both get() calls need their entity types already registered, which is the case by the time
      // renderer registration fires.
      event.registerEntityRenderer(YourlineExtra.HOOK_ENTITY.get(), HookRenderer::new);
      event.registerEntityRenderer(ModEntities.THROWN_BLOCK.get(), ThrownBlockRenderer::new);
   }
}
