/*
 * Draws a thrown block entity as the block state it holds, tumbling about its centre on three
 * axes. The spin angle adds partialTick to the entity's stored angle, and the three axes turn at
 * different rates so the motion looks irregular.
 */
package solralor.yourline.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import solralor.yourline.entity.ThrownBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public class ThrownBlockRenderer extends EntityRenderer<ThrownBlockEntity> {

    /**
     * Fetched once from the client when the renderer is built, then reused for every frame.
     */
    private final BlockRenderDispatcher blockRenderer;

    public ThrownBlockRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        this.blockRenderer = Minecraft.m_91087_().m_91289_();
    }

    @Override
    public void m_7392_(ThrownBlockEntity entity, float yaw, float partialTick,
                       PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        BlockState state = entity.getHeldState();
        // Adds 18 degrees per whole tick of interpolation, so a stored 90 at partialTick 0.5 gives
        // 99.
        float rotation = entity.getRotationAngle() + partialTick * 18;

        poseStack.m_85836_();
        // Moving up half a block, rotating, then shifting back by half on every axis makes the
        // block spin around its centre rather than its corner.
        poseStack.m_85837_(0, 0.5, 0);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(rotation));
        // The 0.7 and 0.4 factors keep the three rotations out of step with each other.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(rotation * 0.7f));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(rotation * 0.4f));
        poseStack.m_85837_(-0.5, -0.5, -0.5);

        blockRenderer.renderSingleBlock(state, poseStack, bufferSource, packedLight,
            OverlayTexture.f_118083_, ModelData.EMPTY, null);
        poseStack.m_85849_();

        super.m_7392_(entity, yaw, partialTick, poseStack, bufferSource, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(ThrownBlockEntity entity) {
        // This texture is returned only to satisfy the superclass; the block is drawn through the
        // dispatcher instead.
        return new ResourceLocation("minecraft", "textures/misc/unknown_server.png");
    }
}
