/*
 * Builds and draws a fixed valve-shaped mesh. createBodyLayer assembles one root part, "val", out
 * of plain boxes plus six rotated child parts, and the constructor fetches that part back from the
 * baked root by the same name. Rendering draws only "val", which carries its children with it. The
 * animation hook is empty, so the pose built here is the pose that appears.
 */
package solralor.yourline.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelrustedvalve <T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer by the yourline namespace, the modelrustedvalve path and the
	 * main layer; whatever bakes it must use createBodyLayer's mesh, since the constructor expects
	 * a root holding a part named val.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("yourline", "modelrustedvalve"), "main");
	public final ModelPart val;
	public Modelrustedvalve(ModelPart root) {
		// This string must match the name given to the root part in createBodyLayer.
		this.val = root.m_171324_("val");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Root part made of four boxes, each given as an origin then a size and preceded by the
		// same (0, 0) offset call; all are placed relative to the pivot in the trailing pose
		// argument.
		PartDefinition val = partdefinition.m_171599_("val", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(3.9717F, -2.3989F, -5.9982F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-4.0283F, -2.3989F, -7.9982F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-1.0283F, 2.7367F, -0.691F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-6.0283F, -2.3989F, -5.9982F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0283F, 19.2633F, -0.309F));

		// Children are attached to val rather than to the mesh root, so their pose offsets are
		// relative to val's pivot and they move and render with it; each child differs only in its
		// boxes and in the offset and rotation of its pose.
		val.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(2.005F, -6.995F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-6.005F, 1.995F, -1.0F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0283F, 1.2082F, 0.0161F, 0.0F, 0.0F, 0.7854F));

		val.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -9.0F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.9717F, 4.7367F, -0.691F, 0.7854F, 0.0F, 0.0F));

		val.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -8.0F, 1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.9717F, 3.3367F, -0.691F, -0.7854F, 0.0F, 0.0F));

		val.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -2.3096F, -2.5951F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.5717F, -0.0893F, -0.0031F, 0.0F, 1.5708F, 0.0F));

		val.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -2.3096F, -2.5951F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-6.0F, -2.3096F, -0.5951F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0283F, -0.0893F, 5.3969F, -3.1416F, 0.0F, -3.1416F));

		val.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-6.0F, -2.3096F, -0.5951F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-4.0F, -2.3096F, -2.5951F, 8.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.4283F, -0.0893F, -0.0031F, 0.0F, 1.5708F, 0.0F));
		// The 16 by 16 passed here is the texture size that every box above is mapped against.
		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	/**
	 * Empty, so nothing about the entity or elapsed time changes any part from the pose
	 * createBodyLayer set.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Only val is drawn directly; its six child parts are drawn through it, with the caller's
	 * light, overlay and color passed on unchanged.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		val.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
