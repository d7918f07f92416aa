// Stand-in for Forge's PlayerInteractEvent: a player using something; RightClickItem is posted before an item's use.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Extends LivingEvent directly in this stub, unlike Forge, where PlayerInteractEvent extends
 * PlayerEvent. EventBus matches listeners with isInstance, so a subscriber taking PlayerEvent is
 * never called for these events here.
 */
public class PlayerInteractEvent extends LivingEvent {
    private final InteractionHand hand;
    private InteractionResult cancellationResult = InteractionResult.PASS;

    protected PlayerInteractEvent(Player player, InteractionHand hand) {
        super(player);
        this.hand = hand;
    }

    @Override
    public Player getEntity() {
        return (Player) super.getEntity();
    }

    public InteractionHand getHand() {
        return hand;
    }

    public ItemStack getItemStack() {
        return getEntity().m_21120_(hand);
    }

    public Level getLevel() {
        return getEntity().m_9236_();
    }

    public InteractionResult getCancellationResult() {
        return cancellationResult;
    }

    public void setCancellationResult(InteractionResult result) {
        cancellationResult = result;
    }

    /** Posted when a player right-clicks a block, before the block or the item acts. */
    @Cancelable
    public static class RightClickBlock extends PlayerInteractEvent {
        private final net.minecraft.core.BlockPos pos;
        private final net.minecraft.world.phys.BlockHitResult hit;

        public RightClickBlock(Player player, InteractionHand hand, net.minecraft.core.BlockPos pos, net.minecraft.world.phys.BlockHitResult hit) {
            super(player, hand);
            this.pos = pos;
            this.hit = hit;
        }

        public net.minecraft.core.BlockPos getPos() {
            return pos;
        }

        public net.minecraft.world.phys.BlockHitResult getHitVec() {
            return hit;
        }
    }

    /** Posted when a player right-clicks an entity, before the entity's interact. */
    @Cancelable
    public static class EntityInteract extends PlayerInteractEvent {
        private final net.minecraft.world.entity.Entity target;

        public EntityInteract(Player player, InteractionHand hand, net.minecraft.world.entity.Entity target) {
            super(player, hand);
            this.target = target;
        }

        public net.minecraft.world.entity.Entity getTarget() {
            return target;
        }
    }

    /** Posted when a player right-clicks a point on an entity, before the entity's interactAt. */
    @Cancelable
    public static class EntityInteractSpecific extends PlayerInteractEvent {
        private final net.minecraft.world.entity.Entity target;

        /**
         * Unlike Forge's EntityInteractSpecific, this stub carries no local hit position on the
         * target, only the target.
         */
        public EntityInteractSpecific(Player player, InteractionHand hand, net.minecraft.world.entity.Entity target) {
            super(player, hand);
            this.target = target;
        }

        public net.minecraft.world.entity.Entity getTarget() {
            return target;
        }
    }

    @Cancelable
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(Player player, InteractionHand hand) {
            super(player, hand);
        }
    }
}
