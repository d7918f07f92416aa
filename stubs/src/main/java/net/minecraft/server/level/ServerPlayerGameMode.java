// Stand-in for Minecraft's ServerPlayerGameMode (1.20.1): a player's game mode, and breaking a block as the player does.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.level.BlockEvent;

public class ServerPlayerGameMode {
    private final ServerPlayer player;
    private GameType gameType = GameType.SURVIVAL;

    ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    /** getGameModeForPlayer */
    public GameType m_9290_() {
        return gameType;
    }

    /** changeGameModeForPlayer */
    public boolean m_143473_(GameType type) {
        boolean changed = type != gameType;
        gameType = type;
        return changed;
    }

    /** useItem: a right click in the air; PlayerInteractEvent.RightClickItem may take it before the item's use. */
    public InteractionResult m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        if (player.m_36335_().m_41519_(stack.m_41720_())) return InteractionResult.PASS;
        PlayerInteractEvent.RightClickItem event = new PlayerInteractEvent.RightClickItem(player, hand);
        if (MinecraftForge.EVENT_BUS.post(event)) return event.getCancellationResult();
        return stack.m_41720_().m_7203_(level, player, hand).m_19089_();
    }

    /**
     * useItemOn: a right click on a block. The block's use comes first (unless the player sneaks holding something);
     * if that does not take the click, the held item's useOn does.
     */
    public InteractionResult m_7179_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, hand, hit.m_82425_(), hit);
        if (MinecraftForge.EVENT_BUS.post(event)) return InteractionResult.FAIL;
        BlockState state = level.m_8055_(hit.m_82425_());
        boolean holding = !player.m_21205_().m_41619_() || !player.m_21120_(InteractionHand.OFF_HAND).m_41619_();
        if (!(player.m_6144_() && holding)) {
            InteractionResult result = state.m_60664_(level, player, hand, hit);
            if (result.m_19077_()) return result;
        }
        if (stack.m_41619_()) return InteractionResult.PASS;
        return stack.m_41661_(new UseOnContext(player, hand, hit));
    }

    /**
     * destroyBlock: posts BlockEvent.BreakEvent; unless it is cancelled the block goes, and outside creative the tool
     * wears by one and the block's drops and experience come out.
     */
    public boolean m_9280_(BlockPos pos) {
        ServerLevel level = player.m_284548_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return false;
        ItemStack tool = player.m_21205_();
        int fortune = EnchantmentHelper.m_44843_(Enchantments.f_44987_, tool);
        int silk = EnchantmentHelper.m_44843_(Enchantments.f_44985_, tool);
        BlockEvent.BreakEvent event = new BlockEvent.BreakEvent(level, pos, state, player);
        event.setExpToDrop(state.getExpDrop(level, level.f_46441_, pos, fortune, silk));
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        BlockEntity blockEntity = level.m_7702_(pos);
        level.m_7471_(pos, false);
        if (player.m_7500_()) return true;
        ItemStack used = tool.m_41777_();
        tool.m_41622_(1, player, p -> p.m_21190_(InteractionHand.MAIN_HAND));
        Block.m_49881_(state, level, pos, blockEntity, player, used);
        if (event.getExpToDrop() > 0) state.m_60734_().m_49805_(level, pos, event.getExpToDrop());
        return true;
    }
}
