// Stand-in for Minecraft's Block (1.20.1): a kind of block with its default state, its drops and experience.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import java.util.ArrayList;
import java.util.List;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState;
    private List<ItemStack> drops;
    private int experience;

    public Block(Properties properties) {
        super(properties);
        defaultState = new BlockState(this);
    }

    /** defaultBlockState */
    public BlockState m_49966_() {
        return defaultState;
    }

    @Override
    public Item m_5456_() {
        return Item.f_41373_.getOrDefault(this, Items.f_41852_);
    }

    /** Gives the block other drops and experience, as its loot table would; otherwise it drops itself. */
    public void setLoot(int experience, ItemStack... drops) {
        this.experience = experience;
        this.drops = List.of(drops);
    }

    /** getDrops */
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        Block block = state.m_60734_();
        List<ItemStack> result = new ArrayList<>();
        if (block.drops != null) block.drops.forEach(d -> result.add(d.m_41777_()));
        else if (block.m_5456_() != Items.f_41852_) result.add(new ItemStack(block));
        return result;
    }

    /** dropResources */
    public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        if (level instanceof ServerLevel server)
            m_49874_(state, server, pos, blockEntity, entity, tool).forEach(stack -> m_49840_(level, pos, stack));
    }

    /** popResource: the stack as an item entity at the block's centre. */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (level.f_46443_ || stack.m_41619_()) return;
        level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
    }

    /** popExperience */
    public void m_49805_(ServerLevel level, BlockPos pos, int amount) {
        level.m_7967_(new ExperienceOrb(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, amount));
    }

    /** Forge's getExpDrop: the experience breaking this block gives. */
    public int getExpDrop(BlockState state, LevelAccessor level, RandomSource random, BlockPos pos, int fortune, int silkTouch) {
        return experience;
    }

    @Override
    public String toString() {
        return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
    }
}
