/*
 * Defines a wall, floor or ceiling mounted lever-like block that always emits a full redstone
 * signal and runs a shared procedure when a player uses it. Placement picks the mount face from
 * the placement context's nearest looking direction and the facing from the reverse of the
 * player's horizontal direction. The outline shape is then chosen from those two properties. Using
 * the block passes its position and the player to ButtonPKMProcedure, and pick-block yields the
 * TUMBLER item instead of this block.
 */
package solralor.yourline.block;

import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.procedures.ButtonPKMProcedure;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TumblerOnBlock extends Block {
    /**
     * Both properties reuse the vanilla property objects and are registered in m_7926_; every
     * state carries exactly these two.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;

    public TumblerOnBlock() {
        // Hardness 18 and resistance 21.5; the fixed false predicate keeps the block from acting
        // as a redstone conductor, so neighbours are powered by its signal rather than through it.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283812_)
                .m_60918_(SoundType.f_154663_)
                .m_60913_(18f, 21.5f)
                .m_60955_()
                .m_60924_((bs, br, bp) -> false)
                .m_280658_(NoteBlockInstrument.SNARE));
        // The state definition already exists here because the superclass constructor builds it
        // through m_7926_, so the default NORTH/WALL state can be set.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL));
    }


    @Override
    public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
        // The six description keys are appended after whatever lines the superclass adds, in fixed
        // order 0 to 5.
        super.m_5871_(itemstack, world, list, flag);
        list.add(Component.m_237115_("block.yourline.tumbler_on.description_0"));
        list.add(Component.m_237115_("block.yourline.tumbler_on.description_1"));
        list.add(Component.m_237115_("block.yourline.tumbler_on.description_2"));
        list.add(Component.m_237115_("block.yourline.tumbler_on.description_3"));
        list.add(Component.m_237115_("block.yourline.tumbler_on.description_4"));
        list.add(Component.m_237115_("block.yourline.tumbler_on.description_5"));
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter world, BlockPos pos) {
        // Returning true and 0 below lets light and skylight pass straight through, matching the
        // small non-occluding model.
        return true;
    }

    @Override
    public int m_7753_(BlockState iblockstate, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }


    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The same shape is returned for every state, so facing and face have no effect on
        // collision.
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState blockstate, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        VoxelShape shape;
        // Each facing and face pair joins two boxes in sixteenths of a block; e.g. SOUTH/FLOOR
        // spans x 6 to 10, y 0 to 2, z about 5.13 to 11.13, a plate 4 wide and 6 long lying on the
        // bottom.
        switch (blockstate.m_61143_(FACING)) {
            case SOUTH -> {
                shape = switch (blockstate.m_61143_(FACE)) {
                    case FLOOR -> Shapes.m_83110_(Block.m_49796_(6, 0, 5.13284, 10, 2, 11.13284), Block.m_49796_(6.6, 0.79839, 5.65881, 9.6, 2.79839, 10.65881));
                    case WALL -> Shapes.m_83110_(Block.m_49796_(6, 4.86716, 0, 10, 10.86716, 2), Block.m_49796_(6.6, 5.34119, 0.79839, 9.6, 10.34119, 2.79839));
                    case CEILING -> Shapes.m_83110_(Block.m_49796_(6, 14, 5.13284, 10, 16, 11.13284), Block.m_49796_(6.4, 13.20161, 5.65881, 9.4, 15.20161, 10.65881));
                };
            }
            case EAST -> {
                shape = switch (blockstate.m_61143_(FACE)) {
                    case FLOOR -> Shapes.m_83110_(Block.m_49796_(5.13284, 0, 6, 11.13284, 2, 10), Block.m_49796_(5.65881, 0.79839, 6.4, 10.65881, 2.79839, 9.4));
                    case WALL -> Shapes.m_83110_(Block.m_49796_(0, 4.86716, 6, 2, 10.86716, 10), Block.m_49796_(0.79839, 5.34119, 6.4, 2.79839, 10.34119, 9.4));
                    case CEILING -> Shapes.m_83110_(Block.m_49796_(5.13284, 14, 6, 11.13284, 16, 10), Block.m_49796_(5.65881, 13.20161, 6.6, 10.65881, 15.20161, 9.6));
                };
            }
            case WEST -> {
                shape = switch (blockstate.m_61143_(FACE)) {
                    case FLOOR -> Shapes.m_83110_(Block.m_49796_(4.86716, 0, 6, 10.86716, 2, 10), Block.m_49796_(5.34119, 0.79839, 6.6, 10.34119, 2.79839, 9.6));
                    case WALL -> Shapes.m_83110_(Block.m_49796_(14, 4.86716, 6, 16, 10.86716, 10), Block.m_49796_(13.20161, 5.34119, 6.6, 15.20161, 10.34119, 9.6));
                    case CEILING -> Shapes.m_83110_(Block.m_49796_(4.86716, 14, 6, 10.86716, 16, 10), Block.m_49796_(5.34119, 13.20161, 6.4, 10.34119, 15.20161, 9.4));
                };
            }
            // NORTH reaches this branch; the WALL case hugs the z 14 to 16 side, the mirror of
            // SOUTH's z 0 to 2.
            default -> {
                shape = switch (blockstate.m_61143_(FACE)) {
                    case FLOOR -> Shapes.m_83110_(Block.m_49796_(6, 0, 4.86716, 10, 2, 10.86716), Block.m_49796_(6.4, 0.79839, 5.34119, 9.4, 2.79839, 10.34119));
                    case WALL -> Shapes.m_83110_(Block.m_49796_(6, 4.86716, 14, 10, 10.86716, 16), Block.m_49796_(6.4, 5.34119, 13.20161, 9.4, 10.34119, 15.20161));
                    case CEILING -> Shapes.m_83110_(Block.m_49796_(6, 14, 4.86716, 10, 16, 10.86716), Block.m_49796_(6.6, 13.20161, 5.34119, 9.6, 15.20161, 10.34119));
                };
            }
        }
        return shape;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(FACING, FACE);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // For example, a player facing north who is looking down gets FACE FLOOR and FACING SOUTH.
        return super.m_5573_(context).m_61124_(FACE, faceForDirection(context.m_7820_())).m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Only FACING is turned; FACE keeps floor, wall or ceiling since a horizontal rotation
        // cannot change it.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror becomes a rotation derived from the current facing and goes through the
        // state's rotate path, so the rotation override above applies.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    private AttachFace faceForDirection(Direction direction) {
        // UP maps to CEILING, DOWN to FLOOR, and all four horizontal directions to WALL.
        return direction.m_122434_() == Direction.Axis.Y ? (direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR) : AttachFace.WALL;
    }

    @Override
    public boolean m_7899_(BlockState state) {
        // Together with the 15 below, this makes the block a source giving maximum strength on
        // every side in every state.
        return true;
    }

    @Override
    public int m_6378_(BlockState blockstate, BlockGetter blockAccess, BlockPos pos, Direction side) {
        return 15;
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
        // Pick-block returns the TUMBLER block's item, not an item for this block.
        return new ItemStack(YourlineModBlocks.TUMBLER.get());
    }

    @Override
    public boolean canConnectRedstone(BlockState state, BlockGetter world, BlockPos pos, Direction side) {
        return true;
    }

    @Override
    public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
        // The superclass result is discarded; the procedure receives integer coordinates and the
        // player, and SUCCESS is returned on both client and server whatever the procedure does.
        super.m_6227_(blockstate, world, pos, entity, hand, hit);
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        ButtonPKMProcedure.execute(world, x, y, z, entity);
        return InteractionResult.SUCCESS;
    }
}
