/*
 * Draws the your_novas texture as a square at height 120 on the client at the AFTER_SKY stage,
 * while level.m_46468_() modulo 24000 is within 11800..23200. Alpha comes from that time and the
 * angle from level.m_46467_(). The blend, depth and shader-color state changed for the draw is put
 * back afterwards.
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
public class NewSkyTwo {

    private static final ResourceLocation CUSTOM_MOON =
            new ResourceLocation("yourline", "textures/environment/your_novas.png");

    @SubscribeEvent
    public static void onRenderSky(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_SKY) return;

        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc.f_91073_;
        if (level == null) return;

        ResourceLocation dim = level.m_46472_().m_135782_();
        if (dim == null) return;

        // Wraps the time into one 24000 cycle; 30000 becomes 6000, which is outside the window and
        // returns at once.
        long time = level.m_46468_() % 24000L;

        // Окно активности: 11800 – 23200
        if (time < 11800L || time > 23200L) {
            return;
        }

        float alpha;
        // Three cases: up to 13800 fade in, 21200 and later fade out, anything between fully
        // opaque.
        if (time <= 13800L) {
            // Появление: 11800 → 13800
            float p = (time - 11800L) / 2000f;
            p = Math.min(Math.max(p, 0f), 1f);
            // At time 11800 p is 0 and alpha 0; at 13800 p is 1 and alpha is 0.5 - 0.5·cos(π) = 1.
            alpha = 0.5f - 0.5f * (float)Math.cos(Math.PI * p);
        } else if (time >= 21200L) {
            // Закат: 23200 → 21200
            float p = (23200L - time) / 2000f;
            p = Math.min(Math.max(p, 0f), 1f);
            // p runs from 1 at 21200 down to 0 at 23200, so the alpha falls the same way the
            // fade-in rose.
            alpha = 0.5f - 0.5f * (float)Math.cos(Math.PI * p);
        } else {
            alpha = 1f;
        }

        alpha = Math.min(Math.max(alpha, 0f), 1f);

        PoseStack p = event.getPoseStack();
        p.m_85836_();

        // вращение
        float angle = (level.m_46467_() % 3_600_000L) / -100.0f;
        // Dividing the remainder of 3_600_000L by -100 gives angles from 0 down to just above
        // -36000; m_46467_ = 500 gives -5.
        p.m_252781_(Axis.f_252436_.m_252977_(angle));

        // рендер
        RenderSystem.disableDepthTest();
        // The quad ignores depth and does not write it. The matching enableDepthTest and
        // depthMask(true) below must stay, or later rendering would inherit these settings.
        RenderSystem.depthMask(false);
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderTexture(0, CUSTOM_MOON);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderColor(1f, 1f, 1f, alpha);

        float size = 230f;
        float yPos  = 120f;

        Tesselator tsl = Tesselator.m_85913_();
        BufferBuilder bb = tsl.m_85915_();
        bb.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);

        bb.m_252986_(p.m_85850_().m_252922_(), -size, yPos, -size).m_7421_(0f, 0f).m_5752_();
        bb.m_252986_(p.m_85850_().m_252922_(),  size, yPos, -size).m_7421_(1f, 0f).m_5752_();
        bb.m_252986_(p.m_85850_().m_252922_(),  size, yPos,  size).m_7421_(1f, 1f).m_5752_();
        bb.m_252986_(p.m_85850_().m_252922_(), -size, yPos,  size).m_7421_(0f, 1f).m_5752_();

        tsl.m_85914_();

        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
        RenderSystem.disableBlend();
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();

        p.m_85849_();
    }
}
