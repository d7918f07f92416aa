/*
 * Draws a hook entity as the item registered under yourline:hook, at half size and turned toward
 * the camera, then draws a sagging brown line from the hook toward its owner. The item stack is
 * looked up lazily and kept in a field, so the registry lookup repeats only while it still yields
 * an empty stack. The rope is built in the hook's own render space, from the origin to the offset
 * of the owner's interpolated position, as sixteen line segments.
 */
package solralor.yourline.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import solralor.yourline.entity.HookEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;

public class HookRenderer extends EntityRenderer<HookEntity> {

    /**
     * Starts empty and is replaced once the registry returns an item, after which every frame
     * reuses the same stack.
     */
    private ItemStack stack = ItemStack.f_41583_;

    public HookRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    private ItemStack hookStack() {
        if (stack.m_41619_()) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("yourline", "hook"));
            // If the lookup gives null the field stays empty, the item model is skipped this frame
            // and the next call tries again.
            if (item != null) stack = new ItemStack(item);
        }
        return stack;
    }

    @Override
    public void m_7392_(HookEntity entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        ItemStack s = hookStack();
        if (!s.m_41619_()) {
            poseStack.m_85836_();
            poseStack.m_85841_(0.5f, 0.5f, 0.5f);
            // Turns the item by the camera orientation so it faces the viewer, then adds a half
            // turn so its front side shows.
            poseStack.m_252781_(f_114476_.m_253208_());
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180f));
            Minecraft.m_91087_().m_91291_().m_269128_(s, ItemDisplayContext.GROUND,
                packedLight, OverlayTexture.f_118083_, poseStack, buffer, entity.m_9236_(), 0);
            poseStack.m_85849_();
        }

        // rope: from hook up to owner's hand (approx shoulder height)
        Entity owner = entity.m_19749_();
        // Without an owner only the item is drawn.
        if (owner != null) {
            renderRope(entity, owner, partialTick, poseStack, buffer);
        }

        super.m_7392_(entity, yaw, partialTick, poseStack, buffer, packedLight);
    }

    private void renderRope(HookEntity hook, Entity owner, float partialTick,
                            PoseStack poseStack, MultiBufferSource buffer) {
        // Each position is blended between last tick and this tick by partialTick, so the rope
        // follows both entities smoothly between ticks.
        double handX = Mth.m_14139_(partialTick, owner.f_19854_, owner.m_20185_());
        // The end point is raised by 0.85 times owner.m_20192_(), so a value of 1.62 lifts it
        // about 1.38 blocks.
        double handY = Mth.m_14139_(partialTick, owner.f_19855_, owner.m_20186_()) + owner.m_20192_() * 0.85;
        double handZ = Mth.m_14139_(partialTick, owner.f_19856_, owner.m_20189_());

        double hx = Mth.m_14139_(partialTick, hook.f_19854_, hook.m_20185_());
        double hy = Mth.m_14139_(partialTick, hook.f_19855_, hook.m_20186_());
        double hz = Mth.m_14139_(partialTick, hook.f_19856_, hook.m_20189_());

        // These offsets run from hook to hand, because the vertices are emitted relative to the
        // pose already placed at the hook.
        float dx = (float)(handX - hx);
        float dy = (float)(handY - hy);
        float dz = (float)(handZ - hz);

        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110504_());
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        int segments = 16;
        for (int i = 0; i < segments; i++) {
            float t1 = (float) i / segments;
            float t2 = (float)(i + 1) / segments;
            // The sag is a half sine: zero at both ends and 0.12 at t = 0.5 (i = 8), so the rope
            // dips most in the middle while still meeting the hook and the hand.
            float sag1 = (float)(Math.sin(t1 * Math.PI) * 0.12);
            float sag2 = (float)(Math.sin(t2 * Math.PI) * 0.12);

            // Each segment emits a start and an end vertex as one line pair, both dark brown and
            // with an upward normal.
            consumer.m_252986_(matrix, dx * t1, dy * t1 - sag1, dz * t1)
                    .m_6122_(60, 40, 25, 255)
                    .m_5601_(0, 1, 0)
                    .m_5752_();
            consumer.m_252986_(matrix, dx * t2, dy * t2 - sag2, dz * t2)
                    .m_6122_(60, 40, 25, 255)
                    .m_5601_(0, 1, 0)
                    .m_5752_();
        }
    }

    @Override
    public ResourceLocation m_5478_(HookEntity entity) {
        // This texture is returned only to satisfy the superclass; the item and the rope do not
        // use it.
        return new ResourceLocation("minecraft", "textures/misc/unknown_server.png");
    }
}
