/*
 * Defines a block that attaches to a floor, wall or ceiling and points one of four horizontal
 * ways, holding both in its FACING and FACE state properties. Placement fills FACE through
 * faceForDirection and sets FACING to the reverse of the context's horizontal direction, and
 * rotation and mirroring change only FACING. m_5940_ maps the pair to a single box. Using the
 * block runs ButtonPKMProcedure at its coordinates and always returns SUCCESS.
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
 * Matches ActiveButtonLongLeverBlock except for its single-box shape and the value 15 from
 * m_6378_.
 */
public class ActiveLongLeverBlock extends Block {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;

	public ActiveLongLeverBlock() {
		// The lambda ignores its state, getter and position and always answers false.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(5.55F, 42.5F).m_60910_().m_60955_().m_60924_((bs, br, bp) -> false).m_280658_(NoteBlockInstrument.BASEDRUM));
		// The default is NORTH on a WALL until placement overwrites both properties.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL));
	}

	@Override
	public boolean m_7420_(BlockState bs, BlockGetter br, BlockPos bp) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns the same shape for every state, while m_5940_ depends on FACING and FACE.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState bs, BlockGetter br, BlockPos bp, CollisionContext ct) {
		// Every reachable case assigns this; the throwing defaults satisfy Java's
		// definite-assignment rule.
		VoxelShape shape;
		// Each case is one box enclosing the plate and the whole handle, so it reaches 7 units
		// past the cell: to y 23 on floors, y -7 on ceilings, and -7 or 23 along the facing axis
		// on walls.
		switch (bs.m_61143_(FACING)) {
		case NORTH:
			switch (bs.m_61143_(FACE)) {
			case FLOOR:
				shape = m_49796_(5, 0, 3, 11, 23, 13);
				break;
			case WALL:
				// Example, NORTH on a WALL: the box runs from z 16, the cell's south edge, to z
				// -7, 7 units north of the cell.
				shape = m_49796_(5, 3, -7, 11, 13, 16);
				break;
			case CEILING:
				shape = m_49796_(5, -7, 3, 11, 16, 13);
				break;
			default:
				// Reached only if FACE holds something other than its three handled values.
				throw new IncompatibleClassChangeError();
			}
			break;
		case EAST:
			switch (bs.m_61143_(FACE)) {
			case FLOOR:
				// The EAST and WEST boxes match for floor and for ceiling, as NORTH's do with the
				// default case's, because each box is centred on 8 across its footprint.
				shape = m_49796_(3, 0, 5, 13, 23, 11);
				break;
			case WALL:
				shape = m_49796_(0, 3, 5, 23, 13, 11);
				break;
			case CEILING:
				shape = m_49796_(3, -7, 5, 13, 16, 11);
				break;
			default:
				throw new IncompatibleClassChangeError();
			}
			break;
		case WEST:
			switch (bs.m_61143_(FACE)) {
			case FLOOR:
				shape = m_49796_(3, 0, 5, 13, 23, 11);
				break;
			case WALL:
				shape = m_49796_(-7, 3, 5, 16, 13, 11);
				break;
			case CEILING:
				shape = m_49796_(3, -7, 5, 13, 16, 11);
				break;
			default:
				throw new IncompatibleClassChangeError();
			}
			break;
		// Catches any FACING value not matched above, which for this property is SOUTH.
		default:
			switch (bs.m_61143_(FACE)) {
			case FLOOR:
				shape = m_49796_(5, 0, 3, 11, 23, 13);
				break;
			case WALL:
				shape = m_49796_(5, 3, 0, 11, 13, 23);
				break;
			case CEILING:
				shape = m_49796_(5, -7, 3, 11, 16, 13);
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
		// Reads and writes of FACING and FACE in this class depend on both being registered here.
		builder.m_61104_(new Property[] { FACING, FACE });
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Overwrites FACE and FACING on the parent's state; a horizontal direction of NORTH yields
		// FACING SOUTH.
		return super.m_5573_(context).m_61124_(FACE, faceForDirection(context.m_7820_())).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState bs, Rotation rot) {
		// Turns only FACING and keeps FACE.
		return bs.m_61124_(FACING, rot.m_55954_(bs.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState bs, Mirror mirrorIn) {
		// Applies a rotation chosen by the mirror from the current FACING, leaving FACE as it was.
		return bs.m_60717_(mirrorIn.m_54846_(bs.m_61143_(FACING)));
	}

	/**
	 * UP gives CEILING, DOWN gives FLOOR, and any horizontal direction gives WALL.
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
		// Returns 15 for every side, state and position, against 10 from
		// ActiveButtonLongLeverBlock.
		return 15;
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Returns LONG_LEVER regardless of state, as ActiveButtonLongLeverBlock does.
		return new ItemStack(YourlineModBlocks.LONG_LEVER.get());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Ignores the parent's result; this method always reports SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// Forwards the world, the integer coordinates and the player, but not the state, hand or
		// hit.
		ButtonPKMProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
