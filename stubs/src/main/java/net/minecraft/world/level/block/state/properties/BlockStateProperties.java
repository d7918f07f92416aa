// Stand-in for Minecraft's BlockStateProperties (1.20.1): the shared properties, under the names the game uses.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/**
 * Holds only seven of Minecraft's many shared properties.
 */
public class BlockStateProperties {
    /** HORIZONTAL_AXIS */
    public static final EnumProperty<Direction.Axis> f_61364_ = new EnumProperty<>("axis", java.util.List.of(Direction.Axis.X, Direction.Axis.Z));
    /** AXIS */
    public static final EnumProperty<Direction.Axis> f_61365_ = EnumProperty.m_61587_("axis", Direction.Axis.class);
    /** FACING */
    public static final DirectionProperty f_61372_ = DirectionProperty.m_61549_("facing", Direction.values());
    /** HORIZONTAL_FACING */
    public static final DirectionProperty f_61374_ = DirectionProperty.m_61549_("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
    /** ATTACH_FACE */
    public static final EnumProperty<AttachFace> f_61376_ = EnumProperty.m_61587_("face", AttachFace.class);
    /** POWERED */
    public static final BooleanProperty f_61448_ = BooleanProperty.m_61465_("powered");
    /** WATERLOGGED */
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
}
