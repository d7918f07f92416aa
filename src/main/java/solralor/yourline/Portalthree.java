/*
 * Draws a second textured square in the sky on the client at night, after the sky stage, with the
 * same visibility window and fade as the other squares. It sits higher and turns faster. Render
 * state is set before the four vertices are drawn and reset afterwards, so that order has to hold.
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

@Mod.EventBusSubscriber(modid = "yourline", value = Dist.CLIENT)
public class Portalthree {

    private static final ResourceLocation CUSTOM_MOON =
            new ResourceLocation("yourline", "textures/environment/portalthree.png");

    @SubscribeEvent
    public static void onRenderSky(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_SKY) return;

        Minecraft mc = Minecraft.m_91087_();
        ClientLevel level = mc.f_91073_;
        // With no level loaded there is no time to test, so nothing is drawn.
        if (level == null) return;

        ResourceLocation dim = level.m_46472_().m_135782_();
        if (dim == null) return;

        // Minecraft time: 24000 ticks per day
        long time = level.m_46468_() % 24000L;
        // Moon is visible between 11800 and 23200 ticks (approximately night + sunset and sunrise)
        if (time < 11800L || time > 23200L) return;

        // Fade in/fade out calculation
        float alpha = 1.0f;
        // Fade-in example: time 12300 gives t = 0.25 and alpha = 0.5 - 0.5 * cos(π/4) ≈ 0.146; the
        // cosine curve starts and ends gently rather than linearly.
        if (time <= 13800L) {
            // Fade in at sunset (11800 -> 13800)
            float t = (time - 11800L) / 2000.0f;
            t = Math.min(Math.max(t, 0.0f), 1.0f);
            alpha = 0.5f - 0.5f * (float) Math.cos(Math.PI * t);
        } else if (time >= 21200L) {
            // Fade out at sunrise (21200 -> 23200)
            float t = (23200L - time) / 2000.0f;
            t = Math.min(Math.max(t, 0.0f), 1.0f);
            // Fade-out example: time 21700 gives t = 0.75 and alpha = 0.5 - 0.5 * cos(3π/4) ≈
            // 0.854.
            alpha = 0.5f - 0.5f * (float) Math.cos(Math.PI * t);
        }
        alpha = Math.min(Math.max(alpha, 0.0f), 1.0f);

        PoseStack poseStack = event.getPoseStack();
        poseStack.m_85836_();

        // Moon rotation speed
        float rotation = (level.m_46467_() % 7200L) / -20.0f;  // Faster rotation than portalone
        // The angle steps by -0.05 per tick from 0 to -359.95 with a period of 7200 ticks, five
        // times portalone's rate; tick 3600 gives -180.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(rotation));

        RenderSystem.disableDepthTest();
        RenderSystem.depthMask(false);
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderTexture(0, CUSTOM_MOON);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Default blending lets this alpha set the square's opacity, which is how the fade shows
        // on screen.
        RenderSystem.setShaderColor(1, 1, 1, alpha);

        float moonSize = 230.0f;
        // At 190 it sits above portalone at 170 and portaltwo at 180, so the three same-size
        // squares lie in separate planes.
        float height = 190.0f;     // Position in sky

        Tesselator tesselator = Tesselator.m_85913_();
        BufferBuilder buffer = tesselator.m_85915_();
        // QUADS mode makes the four vertices below one square; each corner lies 230 units from the
        // centre on both axes.
        buffer.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);

        buffer.m_252986_(poseStack.m_85850_().m_252922_(), -moonSize, height, -moonSize).m_7421_(0.0f, 0.0f).m_5752_();
        buffer.m_252986_(poseStack.m_85850_().m_252922_(), moonSize, height, -moonSize).m_7421_(1.0f, 0.0f).m_5752_();
        buffer.m_252986_(poseStack.m_85850_().m_252922_(), moonSize, height, moonSize).m_7421_(1.0f, 1.0f).m_5752_();
        buffer.m_252986_(poseStack.m_85850_().m_252922_(), -moonSize, height, moonSize).m_7421_(0.0f, 1.0f).m_5752_();

        tesselator.m_85914_();

        // Reset after the draw so the fade alpha and the disabled depth state do not carry into
        // later rendering.
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.disableBlend();
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();

        poseStack.m_85849_();
    }
}
