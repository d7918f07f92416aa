/*
 * A lever-like block that stores a horizontal FACING and an attach FACE. It sets both on
 * placement, draws an outline box that depends on the pair, and on use hands its coordinates and
 * the player to ButtonPKMProcedure. Placement takes FACE from context.m_7820_() via
 * faceForDirection and FACING from context.m_8125_().m_122424_(). Rotation and mirroring change
 * FACING only, and the collision shape never reads the state.
 */
package solralor.yourline.block;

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

public class LongLeverBlock extends Block {
	/**
	 * Reuses the shared property objects from the vanilla classes, so these states carry the same
	 * property keys those blocks use.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;

	public LongLeverBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283947_).m_60913_(5.55f, 42.5f).m_60910_().m_60955_().m_60924_((bs, br, bp) -> false).m_280658_(NoteBlockInstrument.BASEDRUM));
		// The default state is NORTH and WALL, and m_5573_ overwrites both values on the parent's
		// result.
		this.m_49959_((this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter level, List<Component> list, TooltipFlag flag) {
		// The parent's lines go first, then keys description_0 through description_5 in order.
		super.m_5871_(itemstack, level, list, flag);
		list.add(Component.m_237115_("block.yourline.long_lever.description_0"));
		list.add(Component.m_237115_("block.yourline.long_lever.description_1"));
		list.add(Component.m_237115_("block.yourline.long_lever.description_2"));
		list.add(Component.m_237115_("block.yourline.long_lever.description_3"));
		list.add(Component.m_237115_("block.yourline.long_lever.description_4"));
		list.add(Component.m_237115_("block.yourline.long_lever.description_5"));
	}

	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	/**
	 * Returns 0 for every state, where the other blocks here return 15.
	 */
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	// Outline shape depends on the facing and on which face the lever is attached to
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape retval;
		// Each branch gives one box per FACE, and CEILING shares its case with default, so any
		// FACE value yields a box. NORTH WALL spans -7 to 16 on the third axis. The final branch's
		// WALL spans 0 to 23, the same 23-unit length shifted by 7 the other way.
		if (state.m_61143_(FACING) == Direction.NORTH)
			switch (state.m_61143_(FACE)) {
				case FLOOR:
					retval = m_49796_(5, 0, 3, 11, 23, 13);
					break;
				case WALL:
					retval = m_49796_(5, 3, -7, 11, 13, 16);
					break;
				case CEILING:
				default:
					retval = m_49796_(5, -7, 3, 11, 16, 13);
					break;
			}
		else if (state.m_61143_(FACING) == Direction.EAST)
			switch (state.m_61143_(FACE)) {
				case FLOOR:
					retval = m_49796_(3, 0, 5, 13, 23, 11);
					break;
				case WALL:
					retval = m_49796_(0, 3, 5, 23, 13, 11);
					break;
				case CEILING:
				default:
					retval = m_49796_(3, -7, 5, 13, 16, 11);
					break;
			}
		else if (state.m_61143_(FACING) == Direction.WEST)
			switch (state.m_61143_(FACE)) {
				case FLOOR:
					retval = m_49796_(3, 0, 5, 13, 23, 11);
					break;
				case WALL:
					// Mirrors the EAST WALL box, running -7 to 16 on the first axis instead of 0
					// to 23. The FLOOR and CEILING boxes are the same as EAST's.
					retval = m_49796_(-7, 3, 5, 16, 13, 11);
					break;
				case CEILING:
				default:
					retval = m_49796_(3, -7, 5, 13, 16, 11);
					break;
			}
		else
			switch (state.m_61143_(FACE)) {
				case FLOOR:
					retval = m_49796_(5, 0, 3, 11, 23, 13);
					break;
				case WALL:
					retval = m_49796_(5, 3, 0, 11, 13, 23);
					break;
				case CEILING:
				default:
					retval = m_49796_(5, -7, 3, 11, 16, 13);
					break;
			}
		return retval;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// Registers FACING and FACE on top of the parent's properties. The states set in the
		// constructor and in m_5573_ rely on both being present.
		builder.m_61104_(FACING, FACE);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return super.m_5573_(context).m_61124_(FACE, this.faceForDirection(context.m_7820_())).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING is rotated and FACE stays, so a FLOOR lever remains FLOOR.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	private AttachFace faceForDirection(Direction direction) {
		// Only the Y axis gives a floor or ceiling: UP maps to CEILING and DOWN to FLOOR. NORTH,
		// SOUTH, EAST or WEST all map to WALL.
		return direction.m_122434_() == Direction.Axis.Y ? direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR : AttachFace.WALL;
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The parent's result is dropped. The procedure runs on every call of this method, and the
		// method always returns SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		ButtonPKMProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
