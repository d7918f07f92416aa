/*
 * A button block that can sit on a floor, a ceiling or a wall, with FACING and FACE chosen from
 * where the player looks while placing it. Its outline is a small plate that follows those two
 * properties, and it has no collision. Using it calls ButtonPKMProcedure with the player.
 * ActiveButtonIronCassingBlock extends it as the pressed form.
 */
package solralor.yourline.block;

import solralor.yourline.procedures.ButtonPKMProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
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
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ButtonIronCassingBlock extends Block {
	/**
	 * Horizontal facing; rotating and mirroring change only this property.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * The surface the plate is attached to; together with FACING it picks one of the shapes below.
	 */
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;

	public ButtonIronCassingBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60918_(SoundType.f_56743_).m_60913_(8f, 21.5f).m_60910_().m_60955_().m_60924_((bs, br, bp) -> false).m_280658_(NoteBlockInstrument.CHIME));
		// The default state is a wall button facing north, which also falls into the default
		// branch of the wall shape switch.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Gives 0 where the casing blocks give 15.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// An empty shape, so nothing collides with the button, whatever its state.
		return Shapes.m_83040_();
	}

	// A 6 by 4 plate, 2 deep, on the face it is fixed to
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Box corners are in sixteenths of a block. For FACE FLOOR with facing EAST the axis is X,
		// so the box runs x 6 to 10 and z 5 to 11: 4 along the facing, 6 across, and 2 high at the
		// bottom.
		Direction facing = state.m_61143_(FACING);
		boolean alongX = facing.m_122434_() == Direction.Axis.X;
		return switch (state.m_61143_(FACE)) {
			case FLOOR -> alongX ? m_49796_(6, 0, 5, 10, 2, 11) : m_49796_(5, 0, 6, 11, 2, 10);
			case CEILING -> alongX ? m_49796_(6, 14, 5, 10, 16, 11) : m_49796_(5, 14, 6, 11, 16, 10);
			// A wall plate sits on the side opposite the facing: EAST puts it at x 0 to 2, the
			// west edge. NORTH and any other value take the default, a plate at z 14 to 16.
			case WALL -> switch (facing) {
				case EAST -> m_49796_(0, 6, 5, 2, 10, 11);
				case WEST -> m_49796_(14, 6, 5, 16, 10, 11);
				case SOUTH -> m_49796_(5, 6, 0, 11, 10, 2);
				default -> m_49796_(5, 6, 14, 11, 10, 16);
			};
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// FACING and FACE must be added here for the m_61124_ calls in the constructor and in
		// placement to be valid.
		builder.m_61104_(FACING, FACE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACE comes from m_7820_ through faceForDirection, and FACING is the opposite of m_8125_;
		// for example, m_8125_ NORTH gives FACING SOUTH.
		return super.m_5573_(context).m_61124_(FACE, faceForDirection(context.m_7820_())).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	private AttachFace faceForDirection(Direction direction) {
		// UP maps to CEILING, DOWN to FLOOR, and each horizontal direction to WALL.
		return direction.m_122434_() == Direction.Axis.Y ? direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR : AttachFace.WALL;
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The super result is discarded. The method always returns SUCCESS and runs the procedure
		// on whichever side calls it, since nothing here checks for client or server.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		ButtonPKMProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
		return InteractionResult.SUCCESS;
	}
}
