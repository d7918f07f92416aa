/*
 * A directional block with a horizontal FACING and an AttachFace FACE, both set from the placement
 * context, which pick the box returned by m_5940_. Rotating or mirroring moves FACING only. Each
 * use hands the block's coordinates to ButtonPKMProcedure, and picking the block gives a
 * LONG_LEVER item. Its shapes and fixed return values match HalfBLYATLongLeverBlock case for case.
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
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HalfLongLeverBlock extends Block {
	/**
	 * Reuses HorizontalDirectionalBlock's property. NORTH, EAST and WEST have their own shape
	 * branches, and any other value takes the final one.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	/**
	 * Chosen once in m_5573_ by faceForDirection and left unchanged by m_6843_ and m_6943_.
	 */
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;

	public HalfLongLeverBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(5.55F, 42.5F).m_60910_().m_60955_().m_60924_((state, reader, pos) -> false).m_280658_(NoteBlockInstrument.BASEDRUM));
		// FACING NORTH and FACE WALL form the default state, and placement overwrites both.
		this.m_49959_((this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH)).m_61124_(FACE, AttachFace.WALL));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// True regardless of state or position.
		return true;
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 for every state, unlike the 15 returned by the full framed and casing blocks.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// One Shapes.m_83040_() result for all states, so FACING and FACE do not affect it.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every box lists three lower numbers followed by three higher ones. Some reach past 0 to
		// 16, such as 23 for FLOOR and -7 for CEILING on the second number. For example, EAST with
		// WALL covers 0 to 23 on the first number.
		switch (state.m_61143_(FACING)) {
			case NORTH :
				// Only the WALL box separates NORTH from the final branch: -7 to 16 here against 0
				// to 23 on the third number.
				switch (state.m_61143_(FACE)) {
					case FLOOR :
						return m_49796_(5, 0, 3, 11, 23, 13);
					case WALL :
						return m_49796_(5, 3, -7, 11, 13, 16);
					case CEILING :
						return m_49796_(5, -7, 3, 11, 16, 13);
					default :
						// Thrown only if FACE holds something other than FLOOR, WALL or CEILING.
						throw new IncompatibleClassChangeError();
				}
			case EAST :
				// FLOOR and CEILING match WEST exactly, and only WALL tells EAST and WEST apart.
				switch (state.m_61143_(FACE)) {
					case FLOOR :
						return m_49796_(3, 0, 5, 13, 23, 11);
					case WALL :
						return m_49796_(0, 3, 5, 23, 13, 11);
					case CEILING :
						return m_49796_(3, -7, 5, 13, 16, 11);
					default :
						throw new IncompatibleClassChangeError();
				}
			case WEST :
				switch (state.m_61143_(FACE)) {
					case FLOOR :
						return m_49796_(3, 0, 5, 13, 23, 11);
					case WALL :
						return m_49796_(-7, 3, 5, 16, 13, 11);
					case CEILING :
						return m_49796_(3, -7, 5, 13, 16, 11);
					default :
						throw new IncompatibleClassChangeError();
				}
			// Covers SOUTH and any FACING value the cases above do not name.
			default :
				switch (state.m_61143_(FACE)) {
					case FLOOR :
						return m_49796_(5, 0, 3, 11, 23, 13);
					case WALL :
						return m_49796_(5, 3, 0, 11, 13, 23);
					case CEILING :
						return m_49796_(5, -7, 3, 11, 16, 13);
					default :
						throw new IncompatibleClassChangeError();
				}
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// FACING and FACE are added after the parent's properties. The default state in the
		// constructor and the placement state both depend on these declarations.
		super.m_7926_(builder);
		builder.m_61104_(FACING, FACE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Takes the parent's placement state and sets FACE from context.m_7820_() via
		// faceForDirection. FACING comes from context.m_8125_().m_122424_().
		return super.m_5573_(context).m_61124_(FACE, this.faceForDirection(context.m_7820_())).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// The rotation is applied to FACING alone, so a CEILING lever remains CEILING.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Applies, through m_60717_, a value that mirrorIn derives from the current FACING. FACE
		// is untouched.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	private AttachFace faceForDirection(Direction direction) {
		// A direction on the Y axis means CEILING for UP or FLOOR for DOWN. Any horizontal
		// direction, such as EAST, gives WALL.
		if (direction.m_122434_() == Direction.Axis.Y) {
			return direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR;
		} else {
			return AttachFace.WALL;
		}
	}

	@Override
	public boolean m_7899_(BlockState state) {
		// Returns true whatever the state.
		return true;
	}

	@Override
	public int m_6378_(BlockState blockstate, BlockGetter blockAccess, BlockPos pos, Direction direction) {
		// Returns 5 for any state, position and direction.
		return 5;
	}

	@Override
	public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
		// Returns a LONG_LEVER stack, not one of this block, in every case.
		return new ItemStack(YourlineModBlocks.LONG_LEVER.get());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's result is ignored. ButtonPKMProcedure runs and SUCCESS is returned for
		// every hand and hit.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// Only the world, the coordinates and the player are passed on; the block state is not.
		ButtonPKMProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
