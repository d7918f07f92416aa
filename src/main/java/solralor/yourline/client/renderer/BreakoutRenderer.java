/*
 * Draws a floating body made of three parts: one central cube whose scale swings around 1.6,
 * twenty-four smaller cubes circling it, and four thin banded rings, then adds particles around
 * the same point. Each orbit cube's radius, angle, tilt, size and speeds are drawn once in the
 * constructor into parallel arrays that are only read afterwards. Every draw builds a float clock
 * t from f_19797_ plus partialTick, and all helpers animate from it. All three drawing steps
 * happen between the opening and closing calls on poseStack after a 1.5 lift, and the particle
 * step reapplies that lift itself. addFace supplies the quads for both kinds of cube.
 */
package solralor.yourline.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import solralor.yourline.entity.BreakoutEntity;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class BreakoutRenderer extends EntityRenderer<BreakoutEntity> {

    /**
     * CUBE_COUNT sizes every parameter array, and each orbit radius falls between CORE_RADIUS and
     * OUTER_RADIUS.
     */
    private static final int   CUBE_COUNT  = 24;
    private static final float CORE_RADIUS = 1.4F;
    private static final float OUTER_RADIUS= 3.4F;

    /**
     * SEEDED is static and shared, so a second renderer instance would continue its sequence and
     * get a different cube layout from the first.
     */
    private static final Random SEEDED = new Random(0xC0FFEEL);

    /**
     * Entry i of each array describes orbit cube i; all arrays have CUBE_COUNT entries.
     */
    private final float[] cSeed;
    private final float[] cPhase;
    private final float[] cRadius;
    private final float[] cAngle;
    private final float[] cTilt;
    private final float[] cSize;
    private final float[] cSpin;

    public BreakoutRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.f_114477_ = 0.0F;

        cSeed   = new float[CUBE_COUNT];
        cPhase  = new float[CUBE_COUNT];
        cRadius = new float[CUBE_COUNT];
        cAngle  = new float[CUBE_COUNT];
        cTilt   = new float[CUBE_COUNT];
        cSize   = new float[CUBE_COUNT];
        cSpin   = new float[CUBE_COUNT];

        // Seven draws per cube in a fixed order; reordering these lines changes which number feeds
        // which property.
        for (int i = 0; i < CUBE_COUNT; i++) {
            cSeed[i]   = SEEDED.nextFloat();
            cPhase[i]  = SEEDED.nextFloat() * 6.2831855F;
            // For example, a draw of 0.5 gives a radius of 1.4 + 0.5 * 2.0 = 2.4.
            cRadius[i] = CORE_RADIUS + SEEDED.nextFloat() * (OUTER_RADIUS - CORE_RADIUS);
            cAngle[i]  = SEEDED.nextFloat() * 6.2831855F;
            // Tilt falls in [-0.8, 0.8) and spin in [-1, 1); only the sign of spin is used later,
            // to choose orbit direction.
            cTilt[i]   = (SEEDED.nextFloat() - 0.5F) * 1.6F;
            cSize[i]   = 0.22F + SEEDED.nextFloat() * 0.42F;
            cSpin[i]   = (SEEDED.nextFloat() - 0.5F) * 2.0F;
        }
    }

    /**
     * Returns the same texture location for every entity, building a new object on each call.
     */
    @Override
    public ResourceLocation m_5478_(BreakoutEntity entity) {
        return new ResourceLocation("minecraft", "textures/block/end_gateway_top.png");
    }

    @Override
    public void m_7392_(BreakoutEntity entity, float entityYaw, float partialTick,
                        PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        // t counts ticks with a fractional part, so animations advance smoothly between ticks.
        float t = entity.f_19797_ + partialTick;

        poseStack.m_85836_();
        // The 1.5 lift applies to the core, cubes and rings alike; spawnParticles adds the same
        // 1.5 so particles centre on the drawn body.
        poseStack.m_85837_(0.0, 1.5, 0.0);

        renderCore(poseStack, buffers, t);
        renderOrbitCubes(poseStack, buffers, t);
        renderAccretionRings(poseStack, buffers, t);
        poseStack.m_85849_();

        spawnParticles(entity, partialTick, t);

        // The base call runs last, after the particles are spawned.
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffers, packedLight);
    }

    private void renderCore(PoseStack poseStack, MultiBufferSource buffers, float t) {
        poseStack.m_85836_();
        // With a zero m_14031_ term, pulse is 1 and the scale is 1.6; the term shifts it by at
        // most 0.05 per unit of its value.
        float pulse = 1.0F + 0.05F * Mth.m_14031_(t * 0.07F);
        poseStack.m_85841_(pulse * 1.6F, pulse * 1.6F, pulse * 1.6F);

        VertexConsumer consumer = buffers.m_6299_(RenderType.m_173239_());
        Matrix4f pose   = poseStack.m_85850_().m_252922_();
        Matrix3f normal = poseStack.m_85850_().m_252943_();

        // Six faces with centres at ±1 on each axis form a cube spanning -1 to 1 before scaling,
        // so the scale equals the half-width.
        addFace(consumer, pose, normal, 0, 0,  1,  0, 0,  1);
        addFace(consumer, pose, normal, 0, 0, -1,  0, 0, -1);
        addFace(consumer, pose, normal, 1, 0,  0,  1, 0,  0);
        addFace(consumer, pose, normal,-1, 0,  0, -1, 0,  0);
        addFace(consumer, pose, normal, 0, 1,  0,  0, 1,  0);
        addFace(consumer, pose, normal, 0,-1,  0,  0,-1,  0);

        poseStack.m_85849_();
    }

    private void renderOrbitCubes(PoseStack poseStack, MultiBufferSource buffers, float t) {
        for (int i = 0; i < CUBE_COUNT; i++) {
            // Orbit speed runs from 0.010 to 0.026 per tick; with cSeed 0.5 it is 0.018, so after
            // 100 ticks the angle has moved 1.8.
            float orbitSpeed = 0.010F + cSeed[i] * 0.016F;
            // A cSpin of exactly zero counts as negative and orbits in the negative direction.
            float angle = cAngle[i] + t * orbitSpeed * (cSpin[i] > 0 ? 1 : -1);

            float bobSpeed = 0.048F + cSeed[i] * 0.038F;
            // Bob speed and bob amplitude both grow with cSeed, so one seed value ties a cube's
            // orbit, bob, pulse and spin rates together.
            float bob      = Mth.m_14031_(t * bobSpeed + cPhase[i]) * (0.38F + cSeed[i] * 0.44F);

            float r = cRadius[i];
            float x = Mth.m_14089_(angle) * r;
            float z = Mth.m_14031_(angle) * r;
            float y = bob + cTilt[i];

            // Adding 1 and halving maps a term of -1 to 0 and a term of 1 to 1.
            float pulseT = (Mth.m_14031_(t * (0.065F + cSeed[i] * 0.055F) + cPhase[i] * 2.0F) + 1.0F) * 0.5F;
            // finalSize ranges from 0.28 * cSize when pulseT is 0 up to the full cSize when pulseT
            // is 1.
            float finalSize = cSize[i] * (0.28F + pulseT * 0.72F);

            // spinA drives two rotations, the second at 0.65 of the rate, so cubes tumble rather
            // than turn about one axis.
            float spinA = t * (0.025F + cSeed[i] * 0.040F) + cPhase[i];

            poseStack.m_85836_();
            poseStack.m_252880_(x, y, z);
            poseStack.m_252781_(Axis.f_252436_.m_252961_(spinA));
            poseStack.m_252781_(Axis.f_252529_.m_252961_(spinA * 0.65F));
            poseStack.m_85841_(finalSize, finalSize, finalSize);

            VertexConsumer consumer = buffers.m_6299_(RenderType.m_173239_());
            Matrix4f pose   = poseStack.m_85850_().m_252922_();
            Matrix3f normal = poseStack.m_85850_().m_252943_();

            addFace(consumer, pose, normal, 0, 0,  1,  0, 0,  1);
            addFace(consumer, pose, normal, 0, 0, -1,  0, 0, -1);
            addFace(consumer, pose, normal, 1, 0,  0,  1, 0,  0);
            addFace(consumer, pose, normal,-1, 0,  0, -1, 0,  0);
            addFace(consumer, pose, normal, 0, 1,  0,  0, 1,  0);
            addFace(consumer, pose, normal, 0,-1,  0,  0,-1,  0);

            poseStack.m_85849_();
        }
    }

    private void renderAccretionRings(PoseStack poseStack, MultiBufferSource buffers, float t) {
        int rings = 4;
        for (int ring = 0; ring < rings; ring++) {
            // Each ring starts a quarter turn (2π / 4) further round than the previous one.
            float base  = ring * (6.2831855F / rings);
            // Ring radii are 2.6, 3.15, 3.7 and 4.25, and alphas fall from 0.52 to 0.25, so outer
            // rings are fainter.
            float ringR = 2.6F + ring * 0.55F;
            // Even rings turn one way and odd rings the other, and outer rings turn faster.
            float spin  = t * (0.008F + ring * 0.003F) * (ring % 2 == 0 ? 1 : -1) + base;
            float alpha = 0.52F - ring * 0.09F;

            int segments = 20;
            VertexConsumer consumer = buffers.m_6299_(RenderType.m_173242_());
            // Pose and normal are read once per ring with no extra transform, so rings sit in the
            // lifted frame, flat around the vertical axis.
            Matrix4f pose   = poseStack.m_85850_().m_252922_();
            Matrix3f normal = poseStack.m_85850_().m_252943_();

            for (int seg = 0; seg < segments; seg++) {
                // Twenty segments split a full turn into 2π / 20 steps, so each quad spans one
                // twentieth of the circle.
                float a0 = spin + (float) seg       / segments * 6.2831855F;
                float a1 = spin + (float)(seg + 1)  / segments * 6.2831855F;

                // Segment and ring indices offset the wave, so each band's height varies along the
                // ring; halfH stays between 0.10 and 0.30 when pulse is in [0, 1].
                float pulse  = (Mth.m_14031_(t * 0.13F + seg * 0.35F + ring * 1.1F) + 1.0F) * 0.5F;
                float halfH  = 0.10F + pulse * 0.20F;

                float x0 = Mth.m_14089_(a0) * ringR;
                float z0 = Mth.m_14031_(a0) * ringR;
                float x1 = Mth.m_14089_(a1) * ringR;
                float z1 = Mth.m_14031_(a1) * ringR;

                // u runs from 0 to 1 around the whole ring, so the texture wraps once per ring.
                float u0 = (float) seg / segments;
                float u1 = (float)(seg + 1) / segments;

                // 4 vertices per quad
                consumer.m_252986_(pose, x0, -halfH, z0)
                        .m_85950_(0.04F, 0.00F, 0.10F, alpha)
                        .m_7421_(u0, 0f).m_86008_(OverlayTexture.f_118083_)
                        .m_85969_(15728880).m_252939_(normal, 0,1,0).m_5752_();
                consumer.m_252986_(pose, x0,  halfH, z0)
                        .m_85950_(0.04F, 0.00F, 0.10F, alpha)
                        .m_7421_(u0, 1f).m_86008_(OverlayTexture.f_118083_)
                        .m_85969_(15728880).m_252939_(normal, 0,1,0).m_5752_();
                consumer.m_252986_(pose, x1,  halfH, z1)
                        .m_85950_(0.04F, 0.00F, 0.10F, alpha)
                        .m_7421_(u1, 1f).m_86008_(OverlayTexture.f_118083_)
                        .m_85969_(15728880).m_252939_(normal, 0,1,0).m_5752_();
                consumer.m_252986_(pose, x1, -halfH, z1)
                        .m_85950_(0.04F, 0.00F, 0.10F, alpha)
                        .m_7421_(u1, 0f).m_86008_(OverlayTexture.f_118083_)
                        .m_85969_(15728880).m_252939_(normal, 0,1,0).m_5752_();
            }
        }
    }

    /**
     * Emits one cube face as a quad of 4 vertices centred on (cx, cy, cz)
     * and facing along the given normal.
     */
    private void addFace(VertexConsumer consumer, Matrix4f pose, Matrix3f normal,
                          float cx, float cy, float cz, float nx, float ny, float nz) {
        float tx, ty, tz;
        // A normal with no x or z part takes the x axis as tangent, since the horizontal
        // perpendicular formula would yield a zero vector and a division by zero.
        if (Math.abs(nx) < 0.01F && Math.abs(nz) < 0.01F) { tx = 1; ty = 0; tz = 0; }
        else { tx = -nz; ty = 0; tz = nx; float l = Mth.m_14116_(tx*tx+tz*tz); tx/=l; tz/=l; }
        // The bitangent is normal cross tangent; for normal (1,0,0) the tangent is (0,0,1) and the
        // bitangent (0,-1,0).
        float bx = ny*tz - nz*ty, by = nz*tx - nx*tz, bz = nx*ty - ny*tx;

        // Corners are centre ± tangent ± bitangent, so a unit normal gives a square of side 2; for
        // normal (1,0,0) the first corner is (1, 1, -1).
        float x0 = cx+(-tx-bx), y0 = cy+(-ty-by), z0 = cz+(-tz-bz);
        float x1 = cx+( tx-bx), y1 = cy+( ty-by), z1 = cz+( tz-bz);
        float x2 = cx+( tx+bx), y2 = cy+( ty+by), z2 = cz+( tz+bz);
        float x3 = cx+(-tx+bx), y3 = cy+(-ty+by), z3 = cz+(-tz+bz);

        // Every cube vertex is black with full alpha; texture coordinates cover 0 to 1 across the
        // face.
        consumer.m_252986_(pose, x0,y0,z0).m_85950_(0f,0f,0f,1f).m_7421_(0f,0f).m_86008_(OverlayTexture.f_118083_).m_85969_(15728880).m_252939_(normal,nx,ny,nz).m_5752_();
        consumer.m_252986_(pose, x1,y1,z1).m_85950_(0f,0f,0f,1f).m_7421_(1f,0f).m_86008_(OverlayTexture.f_118083_).m_85969_(15728880).m_252939_(normal,nx,ny,nz).m_5752_();
        consumer.m_252986_(pose, x2,y2,z2).m_85950_(0f,0f,0f,1f).m_7421_(1f,1f).m_86008_(OverlayTexture.f_118083_).m_85969_(15728880).m_252939_(normal,nx,ny,nz).m_5752_();
        consumer.m_252986_(pose, x3,y3,z3).m_85950_(0f,0f,0f,1f).m_7421_(0f,1f).m_86008_(OverlayTexture.f_118083_).m_85969_(15728880).m_252939_(normal,nx,ny,nz).m_5752_();
    }

    /**
     * PR has no fixed seed, unlike SEEDED, so particle placement differs on every call.
     */
    private static final Random PR = new Random();

    private void spawnParticles(BreakoutEntity entity, float partialTick, float t) {
        Minecraft mc = Minecraft.m_91087_();
        // Without the m_91087_ field f_91073_, no particles are added at all.
        if (mc.f_91073_ == null) return;

        double ex = Mth.m_14139_(partialTick, entity.f_19790_, entity.m_20185_());
        double ey = Mth.m_14139_(partialTick, entity.f_19791_, entity.m_20186_()) + 1.5;
        double ez = Mth.m_14139_(partialTick, entity.f_19792_, entity.m_20189_());

        // Seven particles start 1.8 to 5.8 blocks out horizontally and within 1.1 vertically;
        // their last three arguments are 0.09 times the offset back to the centre, so a particle 4
        // blocks out gets 0.36 horizontally.
        for (int i = 0; i < 7; i++) {
            double ang  = PR.nextDouble() * 6.2831854820251465;
            double dist = 1.8 + PR.nextDouble() * 4.0;
            double sx   = ex + Math.cos(ang) * dist;
            double sz   = ez + Math.sin(ang) * dist;
            double sy   = ey + (PR.nextDouble() - 0.5) * 2.2;
            mc.f_91073_.m_7106_(ParticleTypes.f_123789_, sx, sy, sz,
                    (ex-sx)*0.09, (ey-sy)*0.09, (ez-sz)*0.09);
        }

        for (int i = 0; i < 4; i++) {
            // Four points 90° apart circle at 0.14 radians per tick, each at a distance between
            // 1.5 and 2.7 and with zero vertical velocity.
            double ang  = t * 0.14 + i * (float) Math.PI / 2;
            double dist = 2.1 + Math.sin(t * 0.04 + i) * 0.6;
            double sx   = ex + Math.cos(ang) * dist;
            double sz   = ez + Math.sin(ang) * dist;
            mc.f_91073_.m_7106_(ParticleTypes.f_123760_, sx,
                    ey + (PR.nextDouble()-0.5)*0.9, sz,
                    (ex-sx)*0.28, 0, (ez-sz)*0.28);
        }

        // This test uses f_19797_ rather than t, so every call during a tick that is a multiple of
        // 4 adds two particles inside a 2-block cube with small random drift.
        if (entity.f_19797_ % 4 == 0) {
            for (int i = 0; i < 2; i++) {
                mc.f_91073_.m_7106_(ParticleTypes.f_123810_,
                        ex + (PR.nextDouble()-0.5)*2.0,
                        ey + (PR.nextDouble()-0.5)*2.0,
                        ez + (PR.nextDouble()-0.5)*2.0,
                        (PR.nextDouble()-0.5)*0.04,
                        (PR.nextDouble()-0.5)*0.04,
                        (PR.nextDouble()-0.5)*0.04);
            }
        }
    }
}
