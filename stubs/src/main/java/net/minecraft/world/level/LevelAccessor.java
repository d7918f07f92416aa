// Stand-in for Minecraft's LevelAccessor (1.20.1): the world as procedures and events see it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends BlockGetter {
    /** setBlock; flag 1 notifies the neighbours, 2 sends to clients. */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /** isClientSide */
    boolean m_5776_();

    /** isEmptyBlock */
    default boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    /** destroyBlock: the block goes, dropping its drops when asked. */
    boolean m_46961_(BlockPos pos, boolean drop);

    /** playSound */
    void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    /** getRandom */
    RandomSource m_213780_();
}
