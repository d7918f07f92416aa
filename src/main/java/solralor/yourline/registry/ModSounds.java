/*
 * Creates a deferred register for sound events in the yourline namespace and adds five gravity
 * wrench sounds: grab, release, throw, impact and hum. Each entry's registry name is identical to
 * the path of the ResourceLocation its SoundEvent is built from, so every sound is addressed by
 * one id.
 */
package solralor.yourline.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
	/**
	 * None of the entries below resolve until this register is attached to the mod event bus and
	 * its registry event fires.
	 */
	public static final DeferredRegister<SoundEvent> SOUNDS =
			DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "yourline");

	/**
	 * Each SoundEvent is created inside a supplier, so it is built at registration time rather
	 * than when the class loads.
	 */
	public static final RegistryObject<SoundEvent> GRAVITY_WRENCH_GRAB =
			SOUNDS.register("gravity_wrench_grab",
					() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "gravity_wrench_grab")));

	public static final RegistryObject<SoundEvent> GRAVITY_WRENCH_RELEASE =
			SOUNDS.register("gravity_wrench_release",
					() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "gravity_wrench_release")));

	public static final RegistryObject<SoundEvent> GRAVITY_WRENCH_THROW =
			SOUNDS.register("gravity_wrench_throw",
					() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "gravity_wrench_throw")));

	public static final RegistryObject<SoundEvent> GRAVITY_WRENCH_IMPACT =
			SOUNDS.register("gravity_wrench_impact",
					() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "gravity_wrench_impact")));

	public static final RegistryObject<SoundEvent> GRAVITY_WRENCH_HUM =
			SOUNDS.register("gravity_wrench_hum",
					() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "gravity_wrench_hum")));
}
