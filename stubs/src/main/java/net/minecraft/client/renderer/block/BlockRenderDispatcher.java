// Stand-in for Minecraft's BlockRenderDispatcher (1.20.1): draws nothing; keeps the states it was asked to draw.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

import java.util.ArrayList;
import java.util.List;

public class BlockRenderDispatcher {
    public final List<BlockState> drawn = new ArrayList<>();

    public void renderSingleBlock(BlockState state, PoseStack pose, MultiBufferSource buffer, int light, int overlay, ModelData data, RenderType type) {
        drawn.add(state);
    }
}
