/*
 * Defines a block that attaches to a floor, wall or ceiling and faces one of the horizontal
 * directions. It picks a three-box outline for each of those combinations, and runs
 * LampProcedureProcedure at its position whenever a neighbor update finds a positive value from
 * world.m_277086_. Placement derives FACE from the direction the context reports and FACING from
 * the opposite of its horizontal direction, while rotation and mirroring change only FACING. The
 * default state set in the constructor uses FACING and FACE, so both must stay in the list added
 * in m_7926_.
 */
package solralor.yourline.block;

import solralor.yourline.procedures.LampProcedureProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class RedAlarmBlock extends Block {

	/**
	 * Shared with the library's horizontal directional blocks, so only the four horizontal
	 * directions occur; the shape switch relies on this when its default branch stands for SOUTH.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;

	public RedAlarmBlock() {
		// The last lambda ignores its three arguments and yields false for every state, getter and
		// position.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(8f, 21.5f).m_60910_().m_60955_().m_60924_((bs, br, bp) -> false));
		// New blocks start NORTH-facing and WALL-attached until m_5573_ sets both properties from
		// the placement.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	/**
	 * Returns the same shape for every state, unlike m_5940_, which varies with FACING and FACE.
	 */
	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Chooses one of twelve shapes, four FACING values times three FACE values, each uniting a
	 * 2-thick 8×8 plate against the attached surface, an 8×8×8 body beside it and a 5×5×5 piece,
	 * in coordinates from 0 to 16; for NORTH and WALL the plate spans z 14–16, the body z 6–14 and
	 * the small piece z 9–14.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every FACE branch below reassigns this value.
		VoxelShape shape = Shapes.m_83144_();
		switch (state.m_61143_(FACING)) {
			case NORTH -> {
				switch (state.m_61143_(FACE)) {
					case FLOOR -> {
						shape = Shapes.m_83124_(m_49796_(4, 0, 4, 12, 2, 12), m_49796_(4, 2, 4, 12, 10, 12), m_49796_(5.5, 2, 5.4, 10.5, 7, 10.4));
					}
					case WALL -> {
						shape = Shapes.m_83124_(m_49796_(4, 4, 14, 12, 12, 16), m_49796_(4, 4, 6, 12, 12, 14), m_49796_(5.5, 5.4, 9, 10.5, 10.4, 14));
					}
					case CEILING -> {
						shape = Shapes.m_83124_(m_49796_(4, 14, 4, 12, 16, 12), m_49796_(4, 6, 4, 12, 14, 12), m_49796_(5.5, 9, 5.4, 10.5, 14, 10.4));
					}
				}
			}
			case EAST -> {
				switch (state.m_61143_(FACE)) {
					case FLOOR -> {
						shape = Shapes.m_83124_(m_49796_(4, 0, 4, 12, 2, 12), m_49796_(4, 2, 4, 12, 10, 12), m_49796_(5.6, 2, 5.5, 10.6, 7, 10.5));
					}
					case WALL -> {
						shape = Shapes.m_83124_(m_49796_(0, 4, 4, 2, 12, 12), m_49796_(2, 4, 4, 10, 12, 12), m_49796_(2, 5.4, 5.5, 7, 10.4, 10.5));
					}
					case CEILING -> {
						shape = Shapes.m_83124_(m_49796_(4, 14, 4, 12, 16, 12), m_49796_(4, 6, 4, 12, 14, 12), m_49796_(5.6, 9, 5.5, 10.6, 14, 10.5));
					}
				}
			}
			case WEST -> {
				switch (state.m_61143_(FACE)) {
					case FLOOR -> {
						shape = Shapes.m_83124_(m_49796_(4, 0, 4, 12, 2, 12), m_49796_(4, 2, 4, 12, 10, 12), m_49796_(5.4, 2, 5.5, 10.4, 7, 10.5));
					}
					case WALL -> {
						shape = Shapes.m_83124_(m_49796_(14, 4, 4, 16, 12, 12), m_49796_(6, 4, 4, 14, 12, 12), m_49796_(9, 5.4, 5.5, 14, 10.4, 10.5));
					}
					case CEILING -> {
						shape = Shapes.m_83124_(m_49796_(4, 14, 4, 12, 16, 12), m_49796_(4, 6, 4, 12, 14, 12), m_49796_(5.4, 9, 5.5, 10.4, 14, 10.5));
					}
				}
			}
			// Reached by SOUTH, the one horizontal direction not listed above; here the wall plate
			// lies at z 0–2 and the body extends to z 10.
			default -> {
				switch (state.m_61143_(FACE)) {
					case FLOOR -> {
						shape = Shapes.m_83124_(m_49796_(4, 0, 4, 12, 2, 12), m_49796_(4, 2, 4, 12, 10, 12), m_49796_(5.5, 2, 5.6, 10.5, 7, 10.6));
					}
					case WALL -> {
						shape = Shapes.m_83124_(m_49796_(4, 4, 0, 12, 12, 2), m_49796_(4, 4, 2, 12, 12, 10), m_49796_(5.5, 5.4, 2, 10.5, 10.4, 7));
					}
					case CEILING -> {
						shape = Shapes.m_83124_(m_49796_(4, 14, 4, 12, 16, 12), m_49796_(4, 6, 4, 12, 14, 12), m_49796_(5.5, 9, 5.6, 10.5, 14, 10.6));
					}
				}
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
		// The state from super is only a base: FACE is overwritten from the direction given by
		// m_7820_, and FACING becomes the opposite of m_8125_.
		return super.m_5573_(context).m_61124_(FACE, faceForDirection(context.m_7820_())).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror is turned into a rotation derived from the current FACING and applied through
		// the state, so FACE stays as it was, just as in m_6843_.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	private AttachFace faceForDirection(Direction direction) {
		// UP maps to CEILING, DOWN to FLOOR, and any horizontal direction, for example EAST, to
		// WALL.
		return direction.m_122434_() == Direction.Axis.Y ? direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR : AttachFace.WALL;
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		// super runs first so the base neighbor handling happens before the procedure.
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Only a positive value triggers the procedure, and 0 does nothing; the procedure receives
		// the integer x, y and z taken from pos, not the BlockPos itself.
		if (world.m_277086_(pos) > 0) {
			LampProcedureProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
	}
}
