/*
 * Defines a block that attaches to a floor, wall or ceiling and faces a horizontal direction, with
 * a two-box outline for each combination. It lists six tooltip lines and hands every use to
 * ButtonPKMProcedure together with the using player. Placement, rotation, mirroring and the FACE
 * mapping follow RedAlarmBlock: FACE comes from the m_7820_ direction, FACING is opposite m_8125_,
 * and only FACING changes on rotate or mirror. Unlike RedAlarmBlock it reacts to no neighbor
 * updates. The default state in the constructor relies on m_7926_ adding FACING and FACE.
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

public class TumblerBlock extends Block {

	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final EnumProperty<AttachFace> FACE = FaceAttachedHorizontalDirectionalBlock.f_53179_;

	public TumblerBlock() {
		// As in RedAlarmBlock, the lambda yields false for every state; the chain also sets a map
		// color and the SNARE instrument.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283812_).m_60918_(SoundType.f_154663_).m_60913_(18f, 21.5f).m_60955_().m_60924_((bs, br, bp) -> false).m_280658_(NoteBlockInstrument.SNARE));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(FACE, AttachFace.WALL));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter level, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, level, list, flag);
		list.add(Component.m_237115_("block.yourline.tumbler.description_0"));
		list.add(Component.m_237115_("block.yourline.tumbler.description_1"));
		list.add(Component.m_237115_("block.yourline.tumbler.description_2"));
		list.add(Component.m_237115_("block.yourline.tumbler.description_3"));
		list.add(Component.m_237115_("block.yourline.tumbler.description_4"));
		list.add(Component.m_237115_("block.yourline.tumbler.description_5"));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns one shape for every state, while m_5940_ depends on FACING and FACE.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape = Shapes.m_83144_();
		switch (state.m_61143_(FACING)) {
			case NORTH -> {
				switch (state.m_61143_(FACE)) {
					case FLOOR -> {
						shape = Shapes.m_83110_(m_49796_(6, 0, 4.86716, 10, 2, 10.86716), m_49796_(6.4, 0.79839, 5.34119, 9.4, 2.79839, 10.34119));
					}
					case WALL -> {
						shape = Shapes.m_83110_(m_49796_(6, 4.86716, 14, 10, 10.86716, 16), m_49796_(6.4, 5.34119, 13.20161, 9.4, 10.34119, 15.20161));
					}
					case CEILING -> {
						shape = Shapes.m_83110_(m_49796_(6, 14, 4.86716, 10, 16, 10.86716), m_49796_(6.6, 13.20161, 5.34119, 9.6, 15.20161, 10.34119));
					}
				}
			}
			case EAST -> {
				switch (state.m_61143_(FACE)) {
					case FLOOR -> {
						shape = Shapes.m_83110_(m_49796_(5.13284, 0, 6, 11.13284, 2, 10), m_49796_(5.65881, 0.79839, 6.4, 10.65881, 2.79839, 9.4));
					}
					case WALL -> {
						shape = Shapes.m_83110_(m_49796_(0, 4.86716, 6, 2, 10.86716, 10), m_49796_(0.79839, 5.34119, 6.4, 2.79839, 10.34119, 9.4));
					}
					case CEILING -> {
						shape = Shapes.m_83110_(m_49796_(5.13284, 14, 6, 11.13284, 16, 10), m_49796_(5.65881, 13.20161, 6.6, 10.65881, 15.20161, 9.6));
					}
				}
			}
			case WEST -> {
				switch (state.m_61143_(FACE)) {
					case FLOOR -> {
						shape = Shapes.m_83110_(m_49796_(4.86716, 0, 6, 10.86716, 2, 10), m_49796_(5.34119, 0.79839, 6.6, 10.34119, 2.79839, 9.6));
					}
					case WALL -> {
						shape = Shapes.m_83110_(m_49796_(14, 4.86716, 6, 16, 10.86716, 10), m_49796_(13.20161, 5.34119, 6.6, 15.20161, 10.34119, 9.6));
					}
					case CEILING -> {
						shape = Shapes.m_83110_(m_49796_(4.86716, 14, 6, 10.86716, 16, 10), m_49796_(5.34119, 13.20161, 6.4, 10.34119, 15.20161, 9.4));
					}
				}
			}
			// Covers SOUTH, the one horizontal direction left; its wall base lies at z 0–2, with
			// the piece reaching to z 2.79839.
			default -> {
				switch (state.m_61143_(FACE)) {
					case FLOOR -> {
						shape = Shapes.m_83110_(m_49796_(6, 0, 5.13284, 10, 2, 11.13284), m_49796_(6.6, 0.79839, 5.65881, 9.6, 2.79839, 10.65881));
					}
					case WALL -> {
						shape = Shapes.m_83110_(m_49796_(6, 4.86716, 0, 10, 10.86716, 2), m_49796_(6.6, 5.34119, 0.79839, 9.6, 10.34119, 2.79839));
					}
					case CEILING -> {
						shape = Shapes.m_83110_(m_49796_(6, 14, 5.13284, 10, 16, 11.13284), m_49796_(6.4, 13.20161, 5.65881, 9.4, 15.20161, 10.65881));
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
		// DOWN yields FLOOR, so a placement reporting that direction uses the FLOOR boxes in
		// m_5940_.
		return direction.m_122434_() == Direction.Axis.Y ? direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR : AttachFace.WALL;
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The result of super is discarded; SUCCESS is returned after ButtonPKMProcedure has run,
		// whatever the hand or hit.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The player goes along with the integer coordinates taken from pos.
		ButtonPKMProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
