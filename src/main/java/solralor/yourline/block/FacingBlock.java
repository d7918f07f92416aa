/*
 * Base for blocks with a six-way FACING property. It registers the property, defaults it to NORTH,
 * sets it on placement from m_43719_ of the placement context, and maps it through rotations and
 * mirrors. MachineBlock and FanBlock build on it.
 */
package solralor.yourline.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

/**
 * A block facing any of six directions, placed facing the clicked face, as AirBlock is.
 */
public abstract class FacingBlock extends Block {
	public static final DirectionProperty FACING = DirectionalBlock.f_52588_;

	protected FacingBlock(Properties properties) {
		super(properties);
		// super(properties) has already built the state definition through m_7926_, which is why
		// FACING can be set right after it.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return super.m_5573_(context).m_61124_(FACING, context.m_43719_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// A mirror becomes a rotation of the current facing, applied through m_60717_, so it stays
		// consistent with m_6843_.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}
}
