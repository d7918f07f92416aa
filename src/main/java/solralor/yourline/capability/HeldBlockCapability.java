/*
 * Gives each player entity a HeldBlock through Forge's capability system and saves it with the
 * player. The attach handler creates one HeldBlock per player and wraps it so lookups and NBT
 * calls reach that instance. The nested class registers the interface on the mod bus.
 */
package solralor.yourline.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The held-block capability, attached to every player on both sides and saved with the player.
 */
@Mod.EventBusSubscriber(modid = "yourline")
public class HeldBlockCapability {
	/**
	 * Obtained from a capability token, so this field resolves to the capability registered by
	 * Registration below.
	 */
	public static final Capability<IHeldBlock> HELD_BLOCK = CapabilityManager.get(new CapabilityToken<>() {
	});
	/**
	 * The key under which the provider is added; it must be unique among capabilities on one
	 * entity.
	 */
	private static final ResourceLocation ID = new ResourceLocation("yourline", "held_block");

	@SubscribeEvent
	public static void attach(AttachCapabilitiesEvent<Entity> event) {
		// Entities that are not Player get no provider at all, so lookups on them come back empty.
		if (!(event.getObject() instanceof Player))
			return;
		HeldBlock held = new HeldBlock();
		// One HeldBlock and one LazyOptional per attached player. Lookups and save/load all reach
		// the same instance.
		LazyOptional<IHeldBlock> optional = LazyOptional.of(() -> held);
		event.addCapability(ID, new ICapabilitySerializable<CompoundTag>() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
				// orEmpty returns the optional only when the requested capability is HELD_BLOCK;
				// any other capability, from any side, gets an empty result.
				return HELD_BLOCK.orEmpty(capability, optional);
			}

			@Override
			public CompoundTag serializeNBT() {
				// Saving and loading are passed straight to the HeldBlock, so its tag layout is
				// what goes into the player's data.
				return held.serializeNBT();
			}

			@Override
			public void deserializeNBT(CompoundTag tag) {
				held.deserializeNBT(tag);
			}
		});
	}

	/**
	 * Nested because the capability registration event arrives on the mod bus. The outer class
	 * listens on the default Forge bus, where the attach event arrives.
	 */
	@Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class Registration {
		@SubscribeEvent
		public static void register(RegisterCapabilitiesEvent event) {
			event.register(IHeldBlock.class);
		}
	}
}
