// Stand-in for Minecraft's ArmorStand (1.20.1): a decoration entity that wears one item, swapped with the player's on
// a right click.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ArmorStand extends Entity {
    private ItemStack worn = ItemStack.f_41583_;

    public ArmorStand(EntityType<? extends ArmorStand> type, Level level) {
        super(type, level);
    }

    /** interactAt: swaps the player's held item with the worn one. */
    @Override
    public InteractionResult m_7111_(Player player, Vec3 at, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        player.m_21008_(hand, worn);
        worn = held;
        return InteractionResult.SUCCESS;
    }

    public ItemStack worn() {
        return worn;
    }
}
