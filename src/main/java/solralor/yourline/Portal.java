/*
 * Draws the portal texture as a rotating square in the sky on the client at the AFTER_SKY stage of
 * RenderLevelStageEvent, while level.m_46468_() modulo 24000 is in 11800..23200. The time sets an
 * eased alpha, and level.m_46467_() sets the rotation of the event's pose stack. The blend, depth
 * and shader-color state altered for the single quad is reset after it.
 */
package solralor.yourline;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
    modid = "yourline",
    value = Dist.CLIENT
)
public class Portal {

    private static final ResourceLocation CUSTOM_MOON =
        new ResourceLocation("yourline", "textures/environment/portal.png");

    @SubscribeEvent
    public static void onRenderSky(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_SKY) return;

        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc.f_91073_;
        if (level == null) return;

        ResourceLocation dim = level.m_46472_().m_135782_();
        if (dim == null) return;

        // Brings the time into 0..23999 for non-negative input; 48500 becomes 500, which is
        // outside the window.
        long time = level.m_46468_() % 24000L;

        // Диапазон видимости: 11800 до 23200
        if (time < 11800L || time > 23200L) {
            return;
        }

        float alpha;
        // Branch order matters: 13800 falls in the fade-in and already has alpha 1, and only times
        // from 21200 on use the fade-out.
        if (time <= 13800L) {
            // Восход: 11800 → 13800
            float progress = (time - 11800L) / 2000f;
            progress = Math.min(Math.max(progress, 0f), 1f);
            // Time 12300 gives progress 0.25 and alpha 0.5 - 0.5·cos(π/4) ≈ 0.146.
            alpha = 0.5f - 0.5f * (float)Math.cos(Math.PI * progress);
        } else if (time >= 21200L) {
            // Закат: 23200 → 21200
            float progress = (23200L - time) / 2000f; // аналогично рассчитываем
            progress = Math.min(Math.max(progress, 0f), 1f);
            // Time 21700 gives progress 0.75 and alpha ≈ 0.854, the mirror of the fade-in.
            alpha = 0.5f - 0.5f * (float)Math.cos(Math.PI * progress);
        } else {
            alpha = 1f;
        }

        // гарантируем что alpha в диапазоне [0..1]
        alpha = Math.min(Math.max(alpha, 0f), 1f);

        PoseStack poseStack = event.getPoseStack();
        poseStack.m_85836_();

        // вращаем луну
        float moonRotation = (level.m_46467_() % 72_000) / 200.0f;
        // A positive angle rising 1 per 200 units of m_46467_ and wrapping at 72000, so it stays
        // in 0..360; 36000 gives 180.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(moonRotation));

        // рендер луны
        RenderSystem.disableDepthTest();
        // Depth test and writes stay off only for this quad and are restored below, so later
        // rendering keeps its depth handling.
        RenderSystem.depthMask(false);
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderTexture(0, CUSTOM_MOON);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, alpha);

        float size = 230.0f;
        // The square is 460 across on x and z, centred on the origin, at height 160 before the
        // pose matrix is applied.
        float moonHeight = 160.0f;

        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder buffer = tesselator.m_85915_();
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);

        // Every corner goes through the same pose matrix, so the rotation turns the whole square;
        // the 0/1 pairs cover the texture once.
        buffer.m_252986_(poseStack.m_85850_().m_252922_(), -size, moonHeight, -size)
              .m_7421_(0f, 0f)
              .m_5752_();
        buffer.m_252986_(poseStack.m_85850_().m_252922_(), size, moonHeight, -size)
              .m_7421_(1f, 0f)
              .m_5752_();
        buffer.m_252986_(poseStack.m_85850_().m_252922_(), size, moonHeight, size)
              .m_7421_(1f, 1f)
              .m_5752_();
        buffer.m_252986_(poseStack.m_85850_().m_252922_(), -size, moonHeight, size)
              .m_7421_(0f, 1f)
              .m_5752_();

        tesselator.m_85914_();

        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.disableBlend();
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();

        poseStack.m_85849_();
    }
}
