/*
 * Declares the mod's sound events in a deferred register. Every entry uses the same string as its
 * registry name and as the path of the yourline resource location its SoundEvent is built from, so
 * the registered id and the sound's own location agree. The suppliers run only when the register
 * fires. Each name may appear only once, because the deferred register rejects a duplicate name.
 */
package solralor.yourline.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class YourlineModSounds {
	/**
	 * The namespace here must equal the one in each ResourceLocation below, or a sound would be
	 * registered under one id while referring to another.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"yourline");

	/**
	 * For example, "menu" registers as yourline:menu and builds its event from yourline:menu; a
	 * matching key in the mod's sounds.json is what supplies the audio.
	 */
	public static final RegistryObject<SoundEvent> MENU = REGISTRY.register("menu",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "menu")));
	public static final RegistryObject<SoundEvent> TYPING = REGISTRY.register("typing",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "typing")));
	public static final RegistryObject<SoundEvent> BLOCK_SIREN = REGISTRY.register("block_siren",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "block_siren")));
	public static final RegistryObject<SoundEvent> AMBIENT_OUTBREAK = REGISTRY.register("ambient_outbreak",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "ambient_outbreak")));
	public static final RegistryObject<SoundEvent> ITEM_CRYSTAL_EYE = REGISTRY.register("item_crystal_eye",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "item_crystal_eye")));
	public static final RegistryObject<SoundEvent> ITEM_OUTBREAK = REGISTRY.register("item_outbreak",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "item_outbreak")));
	public static final RegistryObject<SoundEvent> INDICATOR = REGISTRY.register("indicator",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "indicator")));
	/**
	 * This long name is repeated word for word in both places, so renaming it means editing the
	 * field, the registry name and the location path together.
	 */
	public static final RegistryObject<SoundEvent> EARTH_SOUNDS_OF_HUMAN_AGONY_CAUSED_BY_NOVA = REGISTRY
			.register("earth_sounds_of_human_agony_caused_by_nova", () -> SoundEvent
					.m_262824_(new ResourceLocation("yourline", "earth_sounds_of_human_agony_caused_by_nova")));
	/**
	 * The music_ entries follow the same pattern, and nothing in this class sets music apart from
	 * other sounds except the name.
	 */
	public static final RegistryObject<SoundEvent> MUSIC_DEATH_EGG_ROBOT_GENERATIONS = REGISTRY
			.register("music_death_egg_robot_generations", () -> SoundEvent
					.m_262824_(new ResourceLocation("yourline", "music_death_egg_robot_generations")));
	public static final RegistryObject<SoundEvent> MUSIC_HONORO = REGISTRY.register("music_honoro",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "music_honoro")));
	public static final RegistryObject<SoundEvent> MUSIC_INTRIGA = REGISTRY.register("music_intriga",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "music_intriga")));
	public static final RegistryObject<SoundEvent> MUSIC_RELEGANT = REGISTRY.register("music_relegant",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "music_relegant")));
	public static final RegistryObject<SoundEvent> MUSIC_WAKFU_NOX = REGISTRY.register("music_wakfu_nox",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "music_wakfu_nox")));
	/**
	 * The two button casting sounds differ only by the offline_ part of the name, and each is a
	 * separate event.
	 */
	public static final RegistryObject<SoundEvent> BLOCK_BUTTON_IRON_CASTING = REGISTRY
			.register("block_button_iron_casting", () -> SoundEvent
					.m_262824_(new ResourceLocation("yourline", "block_button_iron_casting")));
	public static final RegistryObject<SoundEvent> BLOCK_BUTTON_OFFLINE_IRON_CASTING = REGISTRY
			.register("block_button_offline_iron_casting", () -> SoundEvent
					.m_262824_(new ResourceLocation("yourline", "block_button_offline_iron_casting")));
	public static final RegistryObject<SoundEvent> BLOCK_LEVER = REGISTRY.register("block_lever",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "block_lever")));
	/**
	 * Five gravity_wrench_ events share this prefix, one per name: grab, hum, impact, release and
	 * throw.
	 */
	public static final RegistryObject<SoundEvent> GRAVITY_WRENCH_GRAB = REGISTRY.register("gravity_wrench_grab",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "gravity_wrench_grab")));
	public static final RegistryObject<SoundEvent> GRAVITY_WRENCH_HUM = REGISTRY.register("gravity_wrench_hum",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "gravity_wrench_hum")));
	public static final RegistryObject<SoundEvent> GRAVITY_WRENCH_IMPACT = REGISTRY.register("gravity_wrench_impact",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "gravity_wrench_impact")));
	public static final RegistryObject<SoundEvent> GRAVITY_WRENCH_RELEASE = REGISTRY.register("gravity_wrench_release",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "gravity_wrench_release")));
	public static final RegistryObject<SoundEvent> GRAVITY_WRENCH_THROW = REGISTRY.register("gravity_wrench_throw",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "gravity_wrench_throw")));
	/**
	 * Like every field here, this holds a RegistryObject, so get() returns the event only after
	 * registration has run.
	 */
	public static final RegistryObject<SoundEvent> YOU_CANT_DIE = REGISTRY.register("you_cant_die",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "you_cant_die")));
	/**
	 * The five alarm and siren events from here to the end use the same construction as the rest.
	 */
	public static final RegistryObject<SoundEvent> ALARM_WHAT = REGISTRY.register("alarm_what",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "alarm_what")));
	public static final RegistryObject<SoundEvent> FUNK_ALARM = REGISTRY.register("funk_alarm",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "funk_alarm")));
	public static final RegistryObject<SoundEvent> PORTAL_SIREN = REGISTRY.register("portal_siren",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "portal_siren")));
	public static final RegistryObject<SoundEvent> WW_ALARM = REGISTRY.register("ww_alarm",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "ww_alarm")));
	/**
	 * Adding a sound means adding one more field in this form; no other list in the class has to
	 * change.
	 */
	public static final RegistryObject<SoundEvent> SWEET_ALARM = REGISTRY.register("sweet_alarm",
			() -> SoundEvent.m_262824_(new ResourceLocation("yourline", "sweet_alarm")));
}
