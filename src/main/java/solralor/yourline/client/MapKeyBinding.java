/*
 * Declares one key mapping, M by default in the in-game conflict context, and two client-side
 * event subscribers that share it: Registration hands it to RegisterKeyMappingsEvent on the mod
 * bus, and Input tests it on every key event and opens a MapScreen.
 */
package solralor.yourline.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

public class MapKeyBinding {

    /**
     * Both nested classes use this one instance, so the mapping that gets registered is the same
     * one Input polls.
     */
    public static final KeyMapping OPEN_MAP = new KeyMapping(
            "key.yourline.open_map",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_M,
            "key.categories.yourline"
    );

    @Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class Registration {
        @SubscribeEvent
        public static void register(RegisterKeyMappingsEvent event) {
            event.register(OPEN_MAP);
        }
    }

    /**
     * Opens the claim map when the key is pressed in game.
     */
    @Mod.EventBusSubscriber(modid = "yourline", value = Dist.CLIENT)
    public static class Input {
        @SubscribeEvent
        public static void onKey(InputEvent.Key event) {
            Minecraft mc = Minecraft.m_91087_();
            while (OPEN_MAP.m_90859_()) {
                // The screen opens only while f_91080_ is null and f_91074_ is set; otherwise each
                // true result of m_90859_ is passed over without opening anything.
                if (mc.f_91080_ == null && mc.f_91074_ != null)
                    mc.m_91152_(new MapScreen());
            }
        }
    }
}
