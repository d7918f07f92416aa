// Stand-in for Minecraft's SoundEvents (1.20.1): the vanilla sounds the mod names, registered under their ids.
package net.minecraft.sounds;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /** GRINDSTONE_USE */
    public static final SoundEvent f_12057_ = register("block.grindstone.use");
    /** WOOL_PLACE */
    public static final SoundEvent f_12642_ = register("block.wool.place");
    public static final SoundEvent MUSIC_DISC_BLOCKS = register("music_disc.blocks");
    /** FISHING_BOBBER_RETRIEVE */
    public static final SoundEvent f_11939_ = register("entity.fishing_bobber.retrieve");
    /** FISHING_BOBBER_THROW */
    public static final SoundEvent f_11941_ = register("entity.fishing_bobber.throw");
    /** vanilla sounds the breakout plays (the mod does not show which; registered under their field names) */
    public static final SoundEvent f_11852_ = register("f_11852_"), f_11860_ = register("f_11860_"),
            f_11888_ = register("f_11888_"), f_11889_ = register("f_11889_"), f_11897_ = register("f_11897_"),
            f_144243_ = register("f_144243_");
    /** UI_BUTTON_CLICK (as the claim screen uses it) */
    public static final SoundEvent f_12490_ = register("ui.button.click");
    /** FIRE_EXTINGUISH */
    public static final SoundEvent f_11937_ = register("block.fire.extinguish");

    private static SoundEvent register(String id) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(id));
        BuiltInRegistries.SOUND_EVENT.register(new ResourceLocation(id), sound);
        return sound;
    }
}
