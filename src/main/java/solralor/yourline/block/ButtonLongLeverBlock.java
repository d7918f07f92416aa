/*
 * Defines a lever-style block with no block entity, whose state pairs a horizontal FACING with an
 * attachment FACE of floor, wall or ceiling. Placement derives FACE from one context direction
 * through faceForDirection and FACING from another, and rotation and mirroring change only FACING.
 * The outline comes from a nested switch over the four facings and three faces, giving twelve box
 * sets, several of which reach outside the 0–16 cell. Using the block only hands the position and
 * player to ButtonPKMProcedure and reports success, and the clone item is the LONG_LEVER block
 * from YourlineModBlocks.
 */
package solralor.yourline.block;

import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.procedures.ButtonPKMProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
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

public class ButtonLongLeverBlock extends Block {
    /**
     * Holds only horizontal directions, so the outer shape switch's default branch stands for
     * SOUTH.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * FACE has three values, FLOOR, WALL and CEILING, and each inner shape switch handles all
     * three.
     */
    public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;
    
    public ButtonLongLeverBlock() {
        super(Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(5.55f, 42.5f).m_60910_().m_60955_().m_60924_((bs, br, bp) -> false).m_280658_(NoteBlockInstrument.BASEDRUM));
        // The default state is NORTH on a WALL; placement overwrites both properties.
        m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL));
    }
    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }
    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Constant 0 for every state, whatever the facing or attachment.
        return 0;
    }
    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Outline of the lever model, chosen by facing and by the face it is attached to
        VoxelShape shape;
        // The outer switch picks the horizontal facing and the inner one picks the attachment; for
        // example, NORTH with WALL puts the base plate at z 13–16 and runs the stick from z 14 out
        // to z -3, past the cell edge.
        switch (state.m_61143_(FACING)) {
            case NORTH -> {
                switch (state.m_61143_(FACE)) {
                    // On the floor the stick stands from y 2 to y 19, and the top pieces reach y
                    // 22.6, above the block's own cell.
                    case FLOOR -> shape =
                        Shapes.m_83124_(Block.m_49796_(5.0, 0.0, 3.0, 11.0, 3.0, 13.0), new VoxelShape[] { Block.m_49796_(7.0, 2.0, 7.0, 9.0, 19.0, 9.0),
                                Block.m_49796_(5.1, 20.0, 6.7, 6.7, 22.6, 9.3), Block.m_49796_(6.7, 19.0, 6.7, 9.3, 20.5, 9.3),
                                Block.m_49796_(6.9, 20.0, 6.9, 9.1, 21.3, 9.1) });
                    case WALL -> shape =
                        Shapes.m_83124_(Block.m_49796_(5.0, 3.0, 13.0, 11.0, 13.0, 16.0), new VoxelShape[] { Block.m_49796_(7.0, 7.0, -3.0, 9.0, 9.0, 14.0),
                                Block.m_49796_(5.1, 6.7, -6.6, 6.7, 9.3, -4.0), Block.m_49796_(6.7, 6.7, -4.5, 9.3, 9.3, -3.0),
                                Block.m_49796_(6.9, 6.9, -5.3, 9.1, 9.1, -4.0) });
                    case CEILING -> shape =
                        Shapes.m_83124_(Block.m_49796_(5.0, 13.0, 3.0, 11.0, 16.0, 13.0), new VoxelShape[] { Block.m_49796_(7.0, -3.0, 7.0, 9.0, 14.0, 9.0),
                                Block.m_49796_(9.3, -6.6, 6.7, 10.9, -4.0, 9.3), Block.m_49796_(6.7, -4.5, 6.7, 9.3, -3.0, 9.3),
                                Block.m_49796_(6.9, -5.3, 6.9, 9.1, -4.0, 9.1) });
                    // Reached only if FACE held a value other than FLOOR, WALL or CEILING; it also
                    // lets the compiler treat shape as always assigned.
                    default -> throw new IncompatibleClassChangeError();
                }
            }
            case EAST -> {
                switch (state.m_61143_(FACE)) {
                    case FLOOR -> shape =
                        Shapes.m_83124_(Block.m_49796_(3.0, 0.0, 5.0, 13.0, 3.0, 11.0), new VoxelShape[] { Block.m_49796_(7.0, 2.0, 7.0, 9.0, 19.0, 9.0),
                                Block.m_49796_(6.7, 20.0, 5.1, 9.3, 22.6, 6.7), Block.m_49796_(6.7, 19.0, 6.7, 9.3, 20.5, 9.3),
                                Block.m_49796_(6.9, 20.0, 6.9, 9.1, 21.3, 9.1) });
                    // EAST on a wall mirrors NORTH along x: the plate sits at x 0–3 and the stick
                    // points toward +x, ending at x 19.
                    case WALL -> shape =
                        Shapes.m_83124_(Block.m_49796_(0.0, 3.0, 5.0, 3.0, 13.0, 11.0), new VoxelShape[] { Block.m_49796_(2.0, 7.0, 7.0, 19.0, 9.0, 9.0),
                                Block.m_49796_(20.0, 6.7, 5.1, 22.6, 9.3, 6.7), Block.m_49796_(19.0, 6.7, 6.7, 20.5, 9.3, 9.3),
                                Block.m_49796_(20.0, 6.9, 6.9, 21.3, 9.1, 9.1) });
                    case CEILING -> shape =
                        Shapes.m_83124_(Block.m_49796_(3.0, 13.0, 5.0, 13.0, 16.0, 11.0), new VoxelShape[] { Block.m_49796_(7.0, -3.0, 7.0, 9.0, 14.0, 9.0),
                                Block.m_49796_(6.7, -6.6, 9.3, 9.3, -4.0, 10.9), Block.m_49796_(6.7, -4.5, 6.7, 9.3, -3.0, 9.3),
                                Block.m_49796_(6.9, -5.3, 6.9, 9.1, -4.0, 9.1) });
                    default -> throw new IncompatibleClassChangeError();
                }
            }
            case WEST -> {
                switch (state.m_61143_(FACE)) {
                    case FLOOR -> shape =
                        Shapes.m_83124_(Block.m_49796_(3.0, 0.0, 5.0, 13.0, 3.0, 11.0), new VoxelShape[] { Block.m_49796_(7.0, 2.0, 7.0, 9.0, 19.0, 9.0),
                                Block.m_49796_(6.7, 20.0, 9.3, 9.3, 22.6, 10.9), Block.m_49796_(6.7, 19.0, 6.7, 9.3, 20.5, 9.3),
                                Block.m_49796_(6.9, 20.0, 6.9, 9.1, 21.3, 9.1) });
                    // WEST on a wall puts the plate at x 13–16, and the stick runs down to x -3,
                    // into the neighbouring cell.
                    case WALL -> shape =
                        Shapes.m_83124_(Block.m_49796_(13.0, 3.0, 5.0, 16.0, 13.0, 11.0), new VoxelShape[] { Block.m_49796_(-3.0, 7.0, 7.0, 14.0, 9.0, 9.0),
                                Block.m_49796_(-6.6, 6.7, 9.3, -4.0, 9.3, 10.9), Block.m_49796_(-4.5, 6.7, 6.7, -3.0, 9.3, 9.3),
                                Block.m_49796_(-5.3, 6.9, 6.9, -4.0, 9.1, 9.1) });
                    case CEILING -> shape =
                        Shapes.m_83124_(Block.m_49796_(3.0, 13.0, 5.0, 13.0, 16.0, 11.0), new VoxelShape[] { Block.m_49796_(7.0, -3.0, 7.0, 9.0, 14.0, 9.0),
                                Block.m_49796_(6.7, -6.6, 5.1, 9.3, -4.0, 6.7), Block.m_49796_(6.7, -4.5, 6.7, 9.3, -3.0, 9.3),
                                Block.m_49796_(6.9, -5.3, 6.9, 9.1, -4.0, 9.1) });
                    default -> throw new IncompatibleClassChangeError();
                }
            }
            // The SOUTH wall case places the plate at z 0–3 and the stick out to z 19, opposite to
            // NORTH.
            default -> {
                switch (state.m_61143_(FACE)) {
                    case FLOOR -> shape =
                        Shapes.m_83124_(Block.m_49796_(5.0, 0.0, 3.0, 11.0, 3.0, 13.0), new VoxelShape[] { Block.m_49796_(7.0, 2.0, 7.0, 9.0, 19.0, 9.0),
                                Block.m_49796_(9.3, 20.0, 6.7, 10.9, 22.6, 9.3), Block.m_49796_(6.7, 19.0, 6.7, 9.3, 20.5, 9.3),
                                Block.m_49796_(6.9, 20.0, 6.9, 9.1, 21.3, 9.1) });
                    case WALL -> shape =
                        Shapes.m_83124_(Block.m_49796_(5.0, 3.0, 0.0, 11.0, 13.0, 3.0), new VoxelShape[] { Block.m_49796_(7.0, 7.0, 2.0, 9.0, 9.0, 19.0),
                                Block.m_49796_(9.3, 6.7, 20.0, 10.9, 9.3, 22.6), Block.m_49796_(6.7, 6.7, 19.0, 9.3, 9.3, 20.5),
                                Block.m_49796_(6.9, 6.9, 20.0, 9.1, 9.1, 21.3) });
                    // Across the ceiling cases only the offset knob box changes sides (x 5.1–6.7
                    // versus 9.3–10.9, or the same span on z); the stick and cap boxes are
                    // identical.
                    case CEILING -> shape =
                        Shapes.m_83124_(Block.m_49796_(5.0, 13.0, 3.0, 11.0, 16.0, 13.0), new VoxelShape[] { Block.m_49796_(7.0, -3.0, 7.0, 9.0, 14.0, 9.0),
                                Block.m_49796_(5.1, -6.6, 6.7, 6.7, -4.0, 9.3), Block.m_49796_(6.7, -4.5, 6.7, 9.3, -3.0, 9.3),
                                Block.m_49796_(6.9, -5.3, 6.9, 9.1, -4.0, 9.1) });
                    default -> throw new IncompatibleClassChangeError();
                }
            }
        }
        return shape;
    }
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        // Both properties must be registered, because the constructor sets FACING and FACE on the
        // default state.
        builder.m_61104_(FACING, FACE);
    }
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // FACE comes from the m_7820_ direction, while FACING comes from m_8125_ passed through
        // m_122424_, so the two properties can come from different directions.
        return super.m_5573_(context).m_61124_(FACE, faceForDirection(context.m_7820_())).m_61124_(FACING, context.m_8125_().m_122424_());
    }
    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // The mirror is turned into a Rotation for the current FACING and applied to the state;
        // FACE is unchanged.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }
    private AttachFace faceForDirection(Direction direction) {
        // Only a vertical direction yields a floor or ceiling: UP gives CEILING, DOWN gives FLOOR,
        // and any of the four horizontal directions gives WALL.
        if (direction.m_122434_() == Direction.Axis.Y) return direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR;
        else return AttachFace.WALL;
    }
    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
        // Builds a new stack from the LONG_LEVER registry entry on each call, rather than from
        // this instance.
        return new ItemStack(YourlineModBlocks.LONG_LEVER.get());
    }
    @Override
    public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
        // The superclass result is discarded, and the method returns SUCCESS on both client and
        // server whatever it returns.
        super.m_6227_(blockstate, world, pos, entity, hand, hit);
        int x = pos.m_123341_();
        int y = pos.m_123342_();
        int z = pos.m_123343_();
        // The procedure gets only the world, integer coordinates and the player; it must read
        // FACING or FACE from the world itself if it needs them.
        ButtonPKMProcedure.execute(world, x, y, z, entity);
        return InteractionResult.SUCCESS;
    }
}
