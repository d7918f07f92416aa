/*
 * During common setup, creates one network channel named yourline:prefs that accepts only peers
 * reporting version "1", then registers DynLightPrefPacket as message id 0 with its encode, decode
 * and handle methods.
 */
package solralor.yourline;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.MOD)
public class YourlinePrefs {

    /**
     * Both accept checks compare against this string, so changing it makes peers on the old value
     * reject the channel.
     */
    private static final String VERSION = "1";

    public static SimpleChannel CHANNEL;

    @SubscribeEvent
    public static void onCommonSetup(final FMLCommonSetupEvent e) {
        // A second setup call returns here instead of building another channel and registering id
        // 0 twice.
        if (CHANNEL != null) return;
        CHANNEL = NetworkRegistry.newSimpleChannel(
                new ResourceLocation("yourline", "prefs"),
                () -> VERSION,
                VERSION::equals,
                VERSION::equals
        );
        CHANNEL.registerMessage(
                0,
                DynLightPrefPacket.class,
                DynLightPrefPacket::encode,
                DynLightPrefPacket::decode,
                DynLightPrefPacket::handle
        );
    }
}
