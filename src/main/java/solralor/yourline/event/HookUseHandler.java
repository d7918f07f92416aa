/*
 * Handles right-clicks with the item registered as yourline:hook. On the server it removes the
 * player's own HookEntity if one is found near them, with a sound and a cooldown of 5 on the item.
 * Otherwise it spawns a new hook just below eye height and launches it from the player's look
 * angles. On both sides the hand is swung and the event is cancelled with SUCCESS.
 */
package solralor.yourline.event;

import solralor.yourline.entity.HookEntity;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Right-click on the hook item casts a HookEntity.
 * Re-click while an owned hook is within 64 blocks removes it instead.
 */
@Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HookUseHandler {

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        ItemStack stack = event.getItemStack();

        // The item is looked up by registry name on each click, and if it is not registered the
        // handler does nothing.
        Item hookItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("yourline", "hook"));
        if (hookItem == null || stack.m_41720_() != hookItem) {
            return;
        }

        Level level = event.getLevel();
        // Hook removal and spawning happen only when f_46443_ is false; the swing and cancellation
        // below run either way.
        if (!level.f_46443_) {
            HookEntity existing = findHook(level, player);
            if (existing != null) {
                existing.m_146870_();
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11939_, SoundSource.PLAYERS, 0.8F, 1.2F);
                player.m_36335_().m_41524_(hookItem, 5);
            } else {
                HookEntity hook = new HookEntity(level, player);
                hook.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());
                hook.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.6F, 0.0F);
                level.m_7967_(hook);
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                        SoundEvents.f_11941_, SoundSource.PLAYERS, 0.8F, 0.9F);
            }
        }

        // The event is cancelled with a SUCCESS result on both sides, so the click counts as
        // handled and any other use of the item is skipped.
        player.m_6674_(event.getHand());
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    private static HookEntity findHook(Level level, Player player) {
        // The search box is the player's bounding box grown by 64 in every direction; a hook
        // outside it is not found, so a click casts a new one instead.
        List<HookEntity> hooks = level.m_45976_(
                HookEntity.class, player.m_20191_().m_82400_(64.0));
        for (HookEntity h : hooks) {
            // Only a hook whose owner equals this player counts, and the first match in list order
            // is returned.
            if (player.equals(h.m_19749_())) {
                return h;
            }
        }
        return null;
    }
}
