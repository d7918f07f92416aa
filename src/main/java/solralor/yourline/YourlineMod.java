/*
 * Mod entry point. Its constructor attaches every deferred registry to the mod event bus, runs the
 * three networking setups, puts the two claim handlers on the Forge event bus, and hands the
 * gravity wrench its sounds. The class also owns a simple channel named yourline:yourline, on
 * which messages get IDs in the order they are registered. YourlineClientConfig logs its file
 * errors through LOGGER.
 */
package solralor.yourline;

import solralor.yourline.claim.ClaimNetworking;
import solralor.yourline.claim.ClaimProtectionHandler;
import solralor.yourline.claim.ClaimServerHandler;
import solralor.yourline.ext.YourlineExtra;
import solralor.yourline.init.YourlineModBlockEntities;
import solralor.yourline.init.YourlineModBlocks;
import solralor.yourline.init.YourlineModEnchantments;
import solralor.yourline.init.YourlineModEntities;
import solralor.yourline.init.YourlineModItems;
import solralor.yourline.init.YourlineModMenus;
import solralor.yourline.init.YourlineModMobEffects;
import solralor.yourline.init.YourlineModParticleTypes;
import solralor.yourline.init.YourlineModSounds;
import solralor.yourline.init.YourlineModTabs;
import solralor.yourline.item.GravityWrenchItem;
import solralor.yourline.network.ModNetwork;
import solralor.yourline.network.PacketHandler;
import solralor.yourline.registry.ModEntities;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("yourline")
public class YourlineMod {
	public static final Logger LOGGER = LogManager.getLogger(YourlineMod.class);
	public static final String MODID = "yourline";

	public YourlineMod() {
		// Every DeferredRegister below is attached to this mod bus, not to
		// MinecraftForge.EVENT_BUS; only the claim handlers further down go on the latter.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

		YourlineModSounds.REGISTRY.register(bus);
		ModEntities.ENTITIES.register(bus);
		YourlineModBlocks.REGISTRY.register(bus);
		YourlineModBlockEntities.REGISTRY.register(bus);
		YourlineModItems.REGISTRY.register(bus);
		YourlineModMobEffects.REGISTRY.register(bus);
		YourlineModMenus.REGISTRY.register(bus);
		YourlineModEntities.REGISTRY.register(bus);
		YourlineModTabs.REGISTRY.register(bus);
		YourlineModParticleTypes.REGISTRY.register(bus);
		YourlineModEnchantments.REGISTRY.register(bus);
		YourlineExtra.ENCHANTMENTS.register(bus);
		YourlineExtra.ENTITIES.register(bus);
		YourlineExtra.ITEMS.register(bus);

		ModNetwork.register();
		PacketHandler.register();
		ClaimNetworking.register();
		MinecraftForge.EVENT_BUS.register(new ClaimServerHandler());
		MinecraftForge.EVENT_BUS.register(new ClaimProtectionHandler());
		// Hands over the sound fields themselves rather than the result of get(), which Menu calls
		// later when it needs a sound; here the registries have only just been attached.
		GravityWrenchItem.setSounds(YourlineModSounds.GRAVITY_WRENCH_GRAB, YourlineModSounds.GRAVITY_WRENCH_RELEASE, YourlineModSounds.GRAVITY_WRENCH_THROW,
				YourlineModSounds.GRAVITY_WRENCH_IMPACT, YourlineModSounds.GRAVITY_WRENCH_HUM);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Built when the class loads, before the constructor runs. Both version checks accept only the
	 * exact string "1", so a peer with any other PROTOCOL_VERSION is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next message ID. IDs follow registration order, so client and server must call
	 * addNetworkMessage in the same order for an ID to mean the same type on both sides.
	 */
	private static int messageID = 0;

	/**
	 * Registers a message under the current ID and then advances the counter; for example, the
	 * third call gets ID 2.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
