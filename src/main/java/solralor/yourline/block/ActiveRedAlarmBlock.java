/*
 * A wall, floor or ceiling mounted alarm block whose state holds a horizontal FACING and an
 * AttachFace FACE, both chosen when it is placed. The shape method picks one of twelve three-box
 * outlines from that pair. Rotation and mirroring turn only FACING, so FACE is kept. Whenever a
 * neighbour changes and the block receives no redstone signal, it hands its integer position to
 * LampProcedureProcedure, and picking it up in creative yields the RED_ALARM item instead of this
 * block.
 */
package solralor.yourline.block;

import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.procedures.LampProcedureProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ActiveRedAlarmBlock extends Block {
	/**
	 * These are the same property objects the vanilla horizontal and face-attached blocks use, so
	 * rotate, mirror and placement logic written for those properties apply unchanged.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;

	public ActiveRedAlarmBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(8f, 21.5f).m_60910_().m_60955_().m_60924_((bs, br, bp) -> false));
		// Default state before placement: facing north and mounted on a wall.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0, so this block lets all light through.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// A fixed empty shape, unlike the per-orientation outline built below.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Boxes are in sixteenths of a block: a 2-deep mounting plate, an 8x8x8 body in front of
		// it and a smaller inner box. For EAST on a WALL the plate spans x 0..2 and the body x
		// 2..10, so it sits against the west side of the cell and sticks out eastward.
		Direction direction = blockstate.m_61143_(FACING);
		AttachFace attach = blockstate.m_61143_(FACE);
		switch (direction) {
			// Each inner switch returns for all three AttachFace values, so control does not fall
			// through into the next direction case.
			case EAST :
				switch (attach) {
					case FLOOR :
						return Shapes.m_83124_(m_49796_(4, 0, 4, 12, 2, 12), m_49796_(4, 2, 4, 12, 10, 12), m_49796_(5.6, 2, 5.5, 10.6, 7, 10.5));
					case WALL :
						return Shapes.m_83124_(m_49796_(0, 4, 4, 2, 12, 12), m_49796_(2, 4, 4, 10, 12, 12), m_49796_(2, 5.4, 5.5, 7, 10.4, 10.5));
					case CEILING :
						return Shapes.m_83124_(m_49796_(4, 14, 4, 12, 16, 12), m_49796_(4, 6, 4, 12, 14, 12), m_49796_(5.6, 9, 5.5, 10.6, 14, 10.5));
				}
			case WEST :
				switch (attach) {
					case FLOOR :
						return Shapes.m_83124_(m_49796_(4, 0, 4, 12, 2, 12), m_49796_(4, 2, 4, 12, 10, 12), m_49796_(5.4, 2, 5.5, 10.4, 7, 10.5));
					case WALL :
						return Shapes.m_83124_(m_49796_(14, 4, 4, 16, 12, 12), m_49796_(6, 4, 4, 14, 12, 12), m_49796_(9, 5.4, 5.5, 14, 10.4, 10.5));
					case CEILING :
						return Shapes.m_83124_(m_49796_(4, 14, 4, 12, 16, 12), m_49796_(4, 6, 4, 12, 14, 12), m_49796_(5.4, 9, 5.5, 10.4, 14, 10.5));
				}
			case NORTH :
				switch (attach) {
					case FLOOR :
						return Shapes.m_83124_(m_49796_(4, 0, 4, 12, 2, 12), m_49796_(4, 2, 4, 12, 10, 12), m_49796_(5.5, 2, 5.4, 10.5, 7, 10.4));
					case WALL :
						return Shapes.m_83124_(m_49796_(4, 4, 14, 12, 12, 16), m_49796_(4, 4, 6, 12, 12, 14), m_49796_(5.5, 5.4, 9, 10.5, 10.4, 14));
					case CEILING :
						return Shapes.m_83124_(m_49796_(4, 14, 4, 12, 16, 12), m_49796_(4, 6, 4, 12, 14, 12), m_49796_(5.5, 9, 5.4, 10.5, 14, 10.4));
				}
		}
		// SOUTH has no case above and is handled here. The floor and ceiling boxes match the other
		// directions apart from the inner box offset, which is shifted 0.1 toward +z.
		switch (attach) {
			case FLOOR :
				return Shapes.m_83124_(m_49796_(4, 0, 4, 12, 2, 12), m_49796_(4, 2, 4, 12, 10, 12), m_49796_(5.5, 2, 5.6, 10.5, 7, 10.6));
			case WALL :
				return Shapes.m_83124_(m_49796_(4, 4, 0, 12, 12, 2), m_49796_(4, 4, 2, 12, 12, 10), m_49796_(5.5, 5.4, 2, 10.5, 10.4, 7));
			case CEILING :
				return Shapes.m_83124_(m_49796_(4, 14, 4, 12, 16, 12), m_49796_(4, 6, 4, 12, 14, 12), m_49796_(5.5, 9, 5.6, 10.5, 14, 10.6));
		}
		// Only reachable if FACE held a value other than the three handled, so every placed state
		// gets one of the shapes above.
		return Shapes.m_83144_();
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(FACING, FACE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING is the opposite of the placer's horizontal look direction, so the block faces
		// back toward the player. FACE comes from the nearest look direction, including up and
		// down.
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
		// Looking UP gives CEILING and looking DOWN gives FLOOR. Any horizontal direction gives
		// WALL.
		return direction.m_122434_() == Direction.Axis.Y ? direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR : AttachFace.WALL;
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Returns the RED_ALARM item rather than this block's own item.
		return new ItemStack(YourlineModBlocks.RED_ALARM.get());
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// The procedure runs on every neighbour update that finds the signal at 0. Any signal of 1
		// or more skips it.
		if (!(world.m_277086_(pos) > 0))
			LampProcedureProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}
