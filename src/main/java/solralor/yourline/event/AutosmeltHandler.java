/*
 * Runs on server block breaks at HIGH priority when the main-hand tool has the AUTOSMELT
 * enchantment, passing each computed drop through smelt to look up a smelting recipe. If at least
 * one drop changes, the handler cancels the event and does the break itself. It removes the block,
 * damages the tool by one, spawns the smelted stacks and any experience, then plays particles and
 * a sound. If no drop changes, the event is left untouched and the normal break happens with the
 * normal drops.
 */
package solralor.yourline.event;

import solralor.yourline.ext.YourlineExtra;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Autosmelt mine effect: when a block is broken with a tool carrying Autosmelt,
 * its drops are smelted via smelting recipes.
 * If no drop has a smelting result, the block breaks normally. Does nothing when the tool also has Silk Touch.
 */
@Mod.EventBusSubscriber(modid = "yourline")
public class AutosmeltHandler {

    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player == null || player.m_7500_()) {
            return;
        }
        // Drop computation, recipe lookup and particle spawning below all need a ServerLevel, so
        // on any other level the handler does nothing.
        if (!(event.getLevel() instanceof ServerLevel level)) {
            return;
        }

        ItemStack tool = player.m_21205_();
        if (EnchantmentHelper.m_44843_(YourlineExtra.AUTOSMELT.get(), tool) <= 0) {
            return;
        }
        // A nonzero level of this second enchantment disables the effect entirely, even when
        // Autosmelt is present.
        if (EnchantmentHelper.m_44843_(Enchantments.f_44985_, tool) > 0) {
            return;
        }

        BlockState state = event.getState();
        BlockPos pos = event.getPos();

        BlockEntity be = level.m_7702_(pos);
        // Drops are computed while the block is still in place, passing the block entity, player
        // and tool, because the block is removed further down.
        List<ItemStack> drops = Block.m_49874_(state, level, pos, be, player, tool);

        List<ItemStack> smelted = new ArrayList<>();
        boolean any = false;
        for (ItemStack drop : drops) {
            ItemStack result = smelt(level, drop);
            // smelt hands back the very input when nothing matches, so a result that differs from
            // the drop means a recipe applied; unchanged drops are still added and spawned as they
            // are.
            if (!ItemStack.m_41728_(result, drop)) {
                any = true;
            }
            smelted.add(result);
        }
        if (!any) {
            return;
        }

        // Cancelling means the block removal, tool damage, drops and experience below are done by
        // this handler instead of the normal break.
        event.setCanceled(true);

        int fortune = EnchantmentHelper.m_44843_(Enchantments.f_44987_, tool);
        // Experience is taken from the state before removal, with the tool's fortune level as an
        // input.
        int xp = state.getExpDrop(level, level.f_46441_, pos, fortune, 0);

        level.m_7471_(pos, false);
        // The callback receives the player and is given MAIN_HAND, matching the hand the tool was
        // read from.
        tool.m_41622_(1, player, p -> p.m_21190_(InteractionHand.MAIN_HAND));

        for (ItemStack out : smelted) {
            if (!out.m_41619_()) {
                Block.m_49840_(level, pos, out);
            }
        }
        if (xp > 0) {
            state.m_60734_().m_49805_(level, pos, xp);
        }

        level.m_8767_(ParticleTypes.f_123744_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5,
                12, 0.3, 0.3, 0.3, 0.01);
        level.m_8767_(ParticleTypes.f_123762_, pos.m_123341_() + 0.5, pos.m_123342_() + 0.6, pos.m_123343_() + 0.5,
                6, 0.2, 0.2, 0.2, 0.01);
        level.m_5594_(null, pos, SoundEvents.f_11937_, SoundSource.BLOCKS, 0.5F,
                1.4F + level.f_46441_.m_188501_() * 0.2F);
    }

    /**
     * Returns the input itself when it is empty, when no smelting recipe matches, or when the
     * recipe's result is empty. Otherwise it returns the result scaled by the input count: a drop
     * of 3 whose recipe yields 1 item gives a stack of 3.
     */
    private static ItemStack smelt(ServerLevel level, ItemStack input) {
        if (input.m_41619_()) {
            return input;
        }
        Optional<SmeltingRecipe> recipe = level.m_7465_()
                .m_44015_(RecipeType.f_44108_, new SimpleContainer(input), level);
        if (recipe.isEmpty()) {
            return input;
        }
        ItemStack out = recipe.get().m_8043_(level.m_9598_());
        if (out.m_41619_()) {
            return input;
        }
        ItemStack copy = out.m_41777_();
        copy.m_41764_(out.m_41613_() * input.m_41613_());
        return copy;
    }
}
