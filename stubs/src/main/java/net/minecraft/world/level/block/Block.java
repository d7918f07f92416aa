// Stand-in for Minecraft's Block (1.20.1): a kind of block with its states, its drops and experience.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.ToolAction;

import java.util.ArrayList;
import java.util.List;

public class Block extends BlockBehaviour implements ItemLike {
    /** stateDefinition */
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;
    private List<ItemStack> drops;
    private int experience;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.build(BlockState::new);
        m_49959_(f_49792_.m_61090_());
    }

    /** createBlockStateDefinition */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    /** registerDefaultState */
    protected final void m_49959_(BlockState state) {
        defaultState = state;
    }

    /** defaultBlockState */
    public final BlockState m_49966_() {
        return defaultState;
    }

    /** getStateDefinition */
    public StateDefinition<Block, BlockState> m_49965_() {
        return f_49792_;
    }

    /** getStateForPlacement */
    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    /** withPropertiesOf: this block's default state with every property the other state shares. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final BlockState m_152465_(BlockState other) {
        BlockState state = m_49966_();
        for (Property p : other.m_61148_().keySet())
            if (state.m_61138_(p)) state = state.m_61124_(p, other.m_61143_(p));
        return state;
    }

    /** animateTick: the client's display effects, run for blocks near the player. */
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    /** box: in sixteenths of a block. */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    /** getExplosionResistance */
    public float m_7325_() {
        return properties.explosionResistance();
    }

    /** appendHoverText */
    public void m_5871_(ItemStack stack, BlockGetter level, List<Component> tooltip, TooltipFlag flag) {
    }

    @Override
    public Item m_5456_() {
        return Item.f_41373_.getOrDefault(this, Items.f_41852_);
    }

    /** Forge's getCloneItemStack: what pick-block gives. */
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        return new ItemStack(this);
    }

    /** Forge's getToolModifiedState: null where the tool changes nothing. */
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ToolAction action, boolean simulate) {
        return null;
    }

    /** Forge's canConnectRedstone */
    public boolean canConnectRedstone(BlockState state, BlockGetter level, BlockPos pos, net.minecraft.core.Direction side) {
        return m_7899_(state) && side != null;
    }

    /** Forge's isLadder */
    public boolean isLadder(BlockState state, LevelAccessor level, BlockPos pos, LivingEntity entity) {
        // Always false here; Forge's default is true for blocks tagged climbable.
        return false;
    }

    /** Gives the block other drops and experience, as its loot table would; otherwise it drops itself. */
    public void setLoot(int experience, ItemStack... drops) {
        this.experience = experience;
        this.drops = List.of(drops);
    }

    /** getDrops */
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        // Tool and entity are ignored and no loot table is rolled; the game builds a loot context
        // from them.
        return m_49869_(state, level, pos, blockEntity);
    }

    /** getDrops */
    public static List<ItemStack> m_49869_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity) {
        Block block = state.m_60734_();
        List<ItemStack> result = new ArrayList<>();
        if (block.drops != null) block.drops.forEach(d -> result.add(d.m_41777_()));
        else if (block.m_5456_() != Items.f_41852_) result.add(new ItemStack(block));
        return result;
    }

    /** dropResources */
    public static void m_49881_(BlockState state, Level level, BlockPos pos, BlockEntity blockEntity, Entity entity, ItemStack tool) {
        // Drops no experience, unlike the game, which then calls spawnAfterBreak.
        if (level instanceof ServerLevel server)
            m_49874_(state, server, pos, blockEntity, entity, tool).forEach(stack -> m_49840_(level, pos, stack));
    }

    /** popResource: the stack as an item entity at the block's centre. */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (level.f_46443_ || stack.m_41619_()) return;
        // Spawns at the exact centre with no doTileDrops check, unlike the game, which jitters the
        // spot and obeys that rule.
        level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
    }

    /** popExperience */
    public void m_49805_(ServerLevel level, BlockPos pos, int amount) {
        // One orb with the whole amount and no doTileDrops check; the game splits the amount over
        // several orbs.
        level.m_7967_(new ExperienceOrb(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, amount));
    }

    /** Forge's getExpDrop: the experience breaking this block gives. */
    public int getExpDrop(BlockState state, LevelAccessor level, RandomSource random, BlockPos pos, int fortune, int silkTouch) {
        // Ignores fortune and silk touch and gives the setLoot value, where Forge's default gives
        // 0.
        return experience;
    }

    @Override
    public String toString() {
        return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
    }
}
