/*
 * Defines a block that attaches to a floor, wall or ceiling and points one of four horizontal
 * ways, holding both choices in its FACING and FACE state properties. Placement sets FACE from the
 * context's direction through faceForDirection, and sets FACING to the reverse of the context's
 * horizontal direction. Rotation and mirroring change only FACING, and m_5940_ turns the FACING
 * and FACE pair into one of twelve multi-box shapes. Using the block runs ButtonPKMProcedure at
 * its coordinates and always reports success.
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
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Shares its properties, placement and use handling with ActiveLongLeverBlock; it differs in its
 * five-box shape and in the value 10 from m_6378_.
 */
public class ActiveButtonLongLeverBlock extends Block {
	/**
	 * Reuses the library's horizontal direction property, so FACING holds only NORTH, EAST, SOUTH
	 * or WEST.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * Reuses the library's attach-face property, whose three values FLOOR, WALL and CEILING are
	 * the cases the inner switches handle.
	 */
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;

	public ActiveButtonLongLeverBlock() {
		// The chain matches ActiveLongLeverBlock's. The lambda ignores its arguments and answers
		// false for every state and position.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(5.55F, 42.5F).m_60910_().m_60955_().m_60924_((bs, br, bp) -> false).m_280658_(NoteBlockInstrument.BASEDRUM));
		// The default state is NORTH on a WALL, which m_5573_ overwrites when the block is placed.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL));
	}

	@Override
	public boolean m_7420_(BlockState bs, BlockGetter br, BlockPos bp) {
		// Answers true for every state and position.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns one fixed shape for every state, unlike m_5940_, which varies with FACING and
		// FACE.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState bs, BlockGetter br, BlockPos bp, CollisionContext ct) {
		// Every reachable case below assigns this. The inner defaults throw instead of leaving it
		// unset, which Java's definite-assignment check requires.
		VoxelShape shape;
		// Each case has five boxes: a plate on the attached surface, a shaft leaving it, and three
		// small pieces at the shaft's end, one offset to the 5.1–6.7 or 9.3–10.9 side depending on
		// FACING. Values outside 0–16 reach into the neighbouring cell.
		switch (bs.m_61143_(FACING)) {
		case NORTH:
			switch (bs.m_61143_(FACE)) {
			case FLOOR:
				shape = Shapes.m_83124_(m_49796_(5, 0, 3, 11, 3, 13), m_49796_(7, 2, 7, 9, 19, 9), m_49796_(5.1, 20, 6.7, 6.7, 22.6, 9.3), m_49796_(6.7, 19, 6.7, 9.3, 20.5, 9.3), m_49796_(6.9, 19.5, 6.9, 9.1, 20.8, 9.1));
				break;
			case WALL:
				// Example, NORTH on a WALL: the plate spans z 13–16 and the shaft runs from z 14
				// down to -3, so the end pieces sit near z -6.6 to -3, north of the cell.
				shape = Shapes.m_83124_(m_49796_(5, 3, 13, 11, 13, 16), m_49796_(7, 7, -3, 9, 9, 14), m_49796_(5.1, 6.7, -6.6, 6.7, 9.3, -4), m_49796_(6.7, 6.7, -4.5, 9.3, 9.3, -3), m_49796_(6.9, 6.9, -4.8, 9.1, 9.1, -3.5));
				break;
			case CEILING:
				// Ceiling cases flip the floor ones in y, with the plate at 13–16 and the shaft
				// reaching -3; here the side piece is at x 9.3–10.9, opposite to the NORTH floor
				// case.
				shape = Shapes.m_83124_(m_49796_(5, 13, 3, 11, 16, 13), m_49796_(7, -3, 7, 9, 14, 9), m_49796_(9.3, -6.6, 6.7, 10.9, -4, 9.3), m_49796_(6.7, -4.5, 6.7, 9.3, -3, 9.3), m_49796_(6.9, -4.8, 6.9, 9.1, -3.5, 9.1));
				break;
			default:
				// Reached only if FACE holds a value other than FLOOR, WALL or CEILING.
				throw new IncompatibleClassChangeError();
			}
			break;
		case EAST:
			switch (bs.m_61143_(FACE)) {
			case FLOOR:
				// The EAST and WEST floor cases use the plate turned a quarter (x 3–13, z 5–11)
				// and differ only in which z side carries the offset piece.
				shape = Shapes.m_83124_(m_49796_(3, 0, 5, 13, 3, 11), m_49796_(7, 2, 7, 9, 19, 9), m_49796_(6.7, 20, 5.1, 9.3, 22.6, 6.7), m_49796_(6.7, 19, 6.7, 9.3, 20.5, 9.3), m_49796_(6.9, 19.5, 6.9, 9.1, 20.8, 9.1));
				break;
			case WALL:
				shape = Shapes.m_83124_(m_49796_(0, 3, 5, 3, 13, 11), m_49796_(2, 7, 7, 19, 9, 9), m_49796_(20, 6.7, 5.1, 22.6, 9.3, 6.7), m_49796_(19, 6.7, 6.7, 20.5, 9.3, 9.3), m_49796_(19.5, 6.9, 6.9, 20.8, 9.1, 9.1));
				break;
			case CEILING:
				shape = Shapes.m_83124_(m_49796_(3, 13, 5, 13, 16, 11), m_49796_(7, -3, 7, 9, 14, 9), m_49796_(6.7, -6.6, 9.3, 9.3, -4, 10.9), m_49796_(6.7, -4.5, 6.7, 9.3, -3, 9.3), m_49796_(6.9, -4.8, 6.9, 9.1, -3.5, 9.1));
				break;
			default:
				throw new IncompatibleClassChangeError();
			}
			break;
		case WEST:
			switch (bs.m_61143_(FACE)) {
			case FLOOR:
				shape = Shapes.m_83124_(m_49796_(3, 0, 5, 13, 3, 11), m_49796_(7, 2, 7, 9, 19, 9), m_49796_(6.7, 20, 9.3, 9.3, 22.6, 10.9), m_49796_(6.7, 19, 6.7, 9.3, 20.5, 9.3), m_49796_(6.9, 19.5, 6.9, 9.1, 20.8, 9.1));
				break;
			case WALL:
				shape = Shapes.m_83124_(m_49796_(13, 3, 5, 16, 13, 11), m_49796_(-3, 7, 7, 14, 9, 9), m_49796_(-6.6, 6.7, 9.3, -4, 9.3, 10.9), m_49796_(-4.5, 6.7, 6.7, -3, 9.3, 9.3), m_49796_(-4.8, 6.9, 6.9, -3.5, 9.1, 9.1));
				break;
			case CEILING:
				shape = Shapes.m_83124_(m_49796_(3, 13, 5, 13, 16, 11), m_49796_(7, -3, 7, 9, 14, 9), m_49796_(6.7, -6.6, 5.1, 9.3, -4, 6.7), m_49796_(6.7, -4.5, 6.7, 9.3, -3, 9.3), m_49796_(6.9, -4.8, 6.9, 9.1, -3.5, 9.1));
				break;
			default:
				throw new IncompatibleClassChangeError();
			}
			break;
		// Covers every FACING value not matched above, which for this horizontal property is
		// SOUTH.
		default:
			switch (bs.m_61143_(FACE)) {
			case FLOOR:
				shape = Shapes.m_83124_(m_49796_(5, 0, 3, 11, 3, 13), m_49796_(7, 2, 7, 9, 19, 9), m_49796_(9.3, 20, 6.7, 10.9, 22.6, 9.3), m_49796_(6.7, 19, 6.7, 9.3, 20.5, 9.3), m_49796_(6.9, 19.5, 6.9, 9.1, 20.8, 9.1));
				break;
			case WALL:
				// Example: if the context's direction is horizontal and the player faces north,
				// FACE becomes WALL and FACING becomes SOUTH. The plate then lies at z 0–3 and the
				// shaft ends near z 19–22.6.
				shape = Shapes.m_83124_(m_49796_(5, 3, 0, 11, 13, 3), m_49796_(7, 7, 2, 9, 9, 19), m_49796_(9.3, 6.7, 20, 10.9, 9.3, 22.6), m_49796_(6.7, 6.7, 19, 9.3, 9.3, 20.5), m_49796_(6.9, 6.9, 19.5, 9.1, 9.1, 20.8));
				break;
			case CEILING:
				shape = Shapes.m_83124_(m_49796_(5, 13, 3, 11, 16, 13), m_49796_(7, -3, 7, 9, 14, 9), m_49796_(5.1, -6.6, 6.7, 6.7, -4, 9.3), m_49796_(6.7, -4.5, 6.7, 9.3, -3, 9.3), m_49796_(6.9, -4.8, 6.9, 9.1, -3.5, 9.1));
				break;
			default:
				throw new IncompatibleClassChangeError();
			}
			break;
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Reads and writes of FACING and FACE elsewhere in this class depend on this registration.
		builder.m_61104_(new Property[] { FACING, FACE });
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Overwrites both properties on the parent's state; for example, a horizontal direction of
		// EAST gives FACING WEST.
		return super.m_5573_(context).m_61124_(FACE, faceForDirection(context.m_7820_())).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState bs, Rotation rot) {
		// Only FACING turns, because a turn about the vertical axis leaves the floor, wall or
		// ceiling attachment unchanged.
		return bs.m_61124_(FACING, rot.m_55954_(bs.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState bs, Mirror mirrorIn) {
		// Turns the mirror into a rotation chosen from the current FACING and applies it to the
		// state, so FACE again stays as it was.
		return bs.m_60717_(mirrorIn.m_54846_(bs.m_61143_(FACING)));
	}

	/**
	 * UP maps to CEILING, DOWN maps to FLOOR, and any horizontal direction maps to WALL.
	 */
	private AttachFace faceForDirection(Direction dir) {
		if (dir.m_122434_() == Direction.Axis.Y) {
			return dir == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR;
		} else {
			return AttachFace.WALL;
		}
	}

	@Override
	public boolean m_7899_(BlockState bs) {
		return true;
	}

	@Override
	public int m_6378_(BlockState blockstate, BlockGetter blockAccess, BlockPos pos, Direction side) {
		// Returns 10 for every side, state and position, where ActiveLongLeverBlock returns 15.
		return 10;
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Always gives the LONG_LEVER item whatever the state, the same item ActiveLongLeverBlock
		// gives.
		return new ItemStack(YourlineModBlocks.LONG_LEVER.get());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's result is discarded, and SUCCESS is returned after the procedure runs.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// Passes only the world, the integer coordinates and the player; the state, hand and hit
		// result are not forwarded.
		ButtonPKMProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
