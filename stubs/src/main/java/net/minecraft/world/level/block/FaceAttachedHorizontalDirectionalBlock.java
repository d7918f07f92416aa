// Stand-in for Minecraft's FaceAttachedHorizontalDirectionalBlock (1.20.1): the "face" property of levers and buttons.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Keeps only the face property, without Minecraft's placement and survival checks.
 */
public abstract class FaceAttachedHorizontalDirectionalBlock extends HorizontalDirectionalBlock {
    /** FACE */
    public static final EnumProperty<AttachFace> f_53179_ = BlockStateProperties.f_61376_;

    protected FaceAttachedHorizontalDirectionalBlock(Properties properties) {
        super(properties);
    }
}
