/*
 * Checks the hook entity on the client. A client copy built from the server hook's spawn packet
 * must resolve its owner to the local player. The renderer registered for the hook's entity type
 * must emit line vertices and render the HOOK item. A VertexConsumer that only counts m_252986_
 * calls receives the drawing.
 */
package solralor.yourline;

import solralor.yourline.entity.HookEntity;
import solralor.yourline.ext.YourlineExtra;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.*;

/** Runs in its own process, booted as the client in single player. */
class HookClientTest {

    @Test
    @SuppressWarnings("unchecked")
    void theHookRendererIsRegisteredAndDrawsTheLineToTheOwnerTheClientLearns() {
        ModLoader.load(Dist.CLIENT);
        Minecraft mc = Minecraft.m_91087_();
        mc.startSinglePlayer("Dev");
        ServerPlayer owner = mc.serverPlayer();
        HookEntity hook = new HookEntity(owner.m_9236_(), owner);
        // The hook is placed 5 blocks along +X from its owner.
        hook.m_6034_(owner.m_20185_() + 5, owner.m_20186_(), owner.m_20189_());

        HookEntity seen = YourlineExtra.HOOK_ENTITY.get().m_20615_(mc.f_91073_);
        // The spawn packet carries the owner, which the client must resolve to f_91074_, the local
        // player.
        seen.m_141965_((ClientboundAddEntityPacket) hook.m_5654_());
        assertSame(mc.f_91074_, seen.m_19749_());

        // The registry maps entity types to providers of unknown type, hence the unchecked cast.
        var provider = (EntityRendererProvider<HookEntity>) EntityRenderers.PROVIDERS.get(YourlineExtra.HOOK_ENTITY.get());
        EntityRenderer<HookEntity> renderer = provider.m_174009_(new EntityRendererProvider.Context());
        AtomicInteger vertices = new AtomicInteger();
        // Every buffer type gets the same counting consumer, so the count covers all vertices
        // drawn for the hook.
        renderer.m_7392_(seen, 0, 0, new PoseStack(), type -> new VertexConsumer() {
            public VertexConsumer m_252986_(Matrix4f m, float x, float y, float z) {
                vertices.incrementAndGet();
                return this;
            }

            public VertexConsumer m_7421_(float u, float v) {
                return this;
            }

            public void m_5752_() {
            }
        }, 0);
        // 32 vertices are expected for the hook 5 blocks from its owner. The item renderer records
        // what it drew, and its first entry must be the HOOK item.
        assertEquals(32, vertices.get());
        assertSame(YourlineExtra.HOOK.get(), mc.m_91291_().drawn.get(0).m_41720_());
    }
}
