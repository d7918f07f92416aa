/*
 * Shared base for casing machines that face six ways and own a block entity; subclasses supply
 * m_142194_ and work. Using the block asks m_7246_ for the block entity as a MenuProvider and, for
 * a server player, opens its screen with the position passed along. A neighbour update that finds
 * a positive signal calls work.
 */
package solralor.yourline.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

/**
 * An iron-casing machine with an inventory: right-clicking opens its block entity's menu, and a
 * redstone signal makes it work.
 */
public abstract class MachineBlock extends FacingBlock implements EntityBlock {
	protected MachineBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283906_).m_60918_(SoundType.f_56743_).m_60913_(8f, 21.5f).m_280658_(NoteBlockInstrument.CHIME));
	}

	/** What a redstone signal makes the machine do. */
	protected abstract void work(Level world, BlockPos pos, BlockState blockstate);

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// m_7246_ gives null when no block entity is at pos, or when it is not a MenuProvider, and
		// then no screen opens.
		MenuProvider menu = m_7246_(blockstate, world, pos);
		// Only a ServerPlayer opens the screen, so on the client this method just returns SUCCESS.
		// NetworkHooks sends pos along so the client side can read which block the menu belongs
		// to.
		if (entity instanceof ServerPlayer player && menu != null)
			NetworkHooks.openScreen(player, menu, pos);
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// work runs on every neighbour update that finds a positive signal, not only when the
		// signal first appears; for example, two updates while powered call it twice.
		if (world.m_277086_(pos) > 0)
			work(world, pos, blockstate);
	}
}
