// Stand-in for Minecraft's SoundEvents (1.20.1): the vanilla sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /** GRINDSTONE_USE */
    public static final SoundEvent f_12057_ = SoundEvent.m_262824_(new ResourceLocation("block.grindstone.use"));
    /** WOOL_PLACE */
    public static final SoundEvent f_12642_ = SoundEvent.m_262824_(new ResourceLocation("block.wool.place"));
    /** FIRE_EXTINGUISH */
    public static final SoundEvent f_11937_ = SoundEvent.m_262824_(new ResourceLocation("block.fire.extinguish"));
}
