// Stand-in for Minecraft's BlockState (1.20.1): a block with one value for each of its properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ToolAction;

import java.util.HashMap;
import java.util.Map;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    private final StateDefinition<Block, BlockState> definition;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values, StateDefinition<Block, BlockState> definition) {
        this.block = block;
        this.values = values;
        this.definition = definition;
    }

    /** getBlock */
    public Block m_60734_() {
        return block;
    }

    /** is */
    public boolean m_60713_(Block other) {
        return block == other;
    }

    /** isAir */
    public boolean m_60795_() {
        // Only this one block counts as air, while Minecraft also counts cave air and void air.
        return block == Blocks.f_50016_;
    }

    /** getValues */
    public Map<Property<?>, Comparable<?>> m_61148_() {
        return values;
    }

    /** hasProperty */
    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    /** getValue */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) v;
    }

    /** setValue */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return definition.state(changed);
    }

    /** rotate */
    public BlockState m_60717_(Rotation rotation) {
        return block.m_6843_(this, rotation);
    }

    /** canBeReplaced: air only here. */
    public boolean m_247087_() {
        return m_60795_();
    }

    /** getDestroySpeed: below 0 for an unbreakable block. */
    public float m_60800_(BlockGetter level, BlockPos pos) {
        return block.properties().destroyTime();
    }

    /** getFluidState */
    public FluidState m_60819_() {
        // Always empty, even for a waterlogged state, while Minecraft asks the block.
        return FluidState.EMPTY;
    }

    /** getSoundType */
    public SoundType m_60827_() {
        return block.soundType();
    }

    /** use */
    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return block.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    /** attack */
    public void m_60686_(Level level, BlockPos pos, Player player) {
        block.m_6256_(this, level, pos, player);
    }

    /** getSignal */
    public int m_60746_(BlockGetter level, BlockPos pos, Direction direction) {
        return block.m_6378_(this, level, pos, direction);
    }

    /** neighborChanged */
    public void m_60690_(Level level, BlockPos pos, Block from, BlockPos fromPos, boolean moving) {
        block.m_6861_(this, level, pos, from, fromPos, moving);
    }

    /** Forge's getToolModifiedState */
    public BlockState getToolModifiedState(UseOnContext context, ToolAction action, boolean simulate) {
        return block.getToolModifiedState(this, context, action, simulate);
    }

    /** Forge's getExpDrop */
    public int getExpDrop(LevelAccessor level, RandomSource random, BlockPos pos, int fortune, int silkTouch) {
        return block.getExpDrop(this, level, random, pos, fortune, silkTouch);
    }

    @Override
    public String toString() {
        // This prints the map's own braces and property text, not Minecraft's bracketed name=value
        // list.
        return block + (values.isEmpty() ? "" : values.toString());
    }
}
