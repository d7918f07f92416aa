/*
 * Listens for entity deaths and spawns one head item at the victim when the killer is a
 * LivingEntity whose main-hand item carries DECAPITATOR. headFor chooses the item. Players get a
 * head whose tag holds their profile name under SkullOwner, and a fixed list of entity types maps
 * to fixed items. Every other type yields the empty stack, which onDeath treats as no drop.
 */
package solralor.yourline.event;

import solralor.yourline.ext.YourlineExtra;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Decapitator: when an entity is killed by a living attacker whose main-hand item carries
 * Decapitator, the victim drops its matching head item. Players drop a head tagged with their name.
 */
@Mod.EventBusSubscriber(modid = "yourline")
public class DecapitatorHandler {

    @SubscribeEvent
    public static void onDeath(LivingDeathEvent event) {
        LivingEntity victim = event.getEntity();
        if (victim.m_9236_().f_46443_) {
            return;
        }

        DamageSource source = event.getSource();
        // The entity from m_7639_ must itself be a LivingEntity; a non-living source, or none,
        // ends here without a head.
        Entity attacker = source.m_7639_();
        if (!(attacker instanceof LivingEntity living)) {
            return;
        }

        // Only the presence of the enchantment matters; any level above zero gives the same single
        // head.
        int level = EnchantmentHelper.m_44843_(YourlineExtra.DECAPITATOR.get(), living.m_21205_());
        if (level <= 0) {
            return;
        }

        ItemStack head = headFor(victim);
        // headFor returns the empty stack rather than null for unlisted mobs, so the emptiness
        // check is what stops those.
        if (head == null || head.m_41619_()) {
            return;
        }

        // The item appears half a block above the victim's base position.
        ItemEntity drop = new ItemEntity(victim.m_9236_(), victim.m_20185_(), victim.m_20186_() + 0.5, victim.m_20189_(), head);
        drop.m_32060_();
        victim.m_9236_().m_7967_(drop);
    }

    private static ItemStack headFor(LivingEntity victim) {
        if (victim instanceof Player player) {
            ItemStack head = new ItemStack(Items.f_42680_);
            CompoundTag tag = head.m_41784_();
            // The profile name is stored as a plain string under SkullOwner.
            tag.m_128359_("SkullOwner", player.m_36316_().getName());
            return head;
        }
        EntityType<?> type = victim.m_6095_();
        if (type == EntityType.f_20501_) return new ItemStack(Items.f_42681_);
        if (type == EntityType.f_20524_) return new ItemStack(Items.f_42678_);
        if (type == EntityType.f_20497_) return new ItemStack(Items.f_42679_);
        if (type == EntityType.f_20558_) return new ItemStack(Items.f_42682_);
        if (type == EntityType.f_20565_) return new ItemStack(Items.f_42683_);
        // These two entity types share one head item.
        if (type == EntityType.f_20511_ || type == EntityType.f_20512_) {
            return new ItemStack(Items.f_260451_);
        }
        // Any other mob drops no head.
        return ItemStack.f_41583_;
    }
}
