// Stand-in for Minecraft's SoundType (1.20.1): the sounds of a block.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * Keeps only the break sound, while Minecraft's SoundType also has a volume, a pitch and four
 * other sounds.
 */
public class SoundType {
    /** STONE */
    public static final SoundType f_56742_ = new SoundType("stone");
    /** METAL */
    public static final SoundType f_56743_ = new SoundType("metal");
    /** WOOL */
    public static final SoundType f_56745_ = new SoundType("wool");
    /** ANVIL */
    public static final SoundType f_56762_ = new SoundType("anvil");
    /** COPPER */
    public static final SoundType f_154663_ = new SoundType("copper");

    private final SoundEvent breakSound;

    private SoundType(String name) {
        this.breakSound = SoundEvent.m_262824_(new ResourceLocation("block." + name + ".break"));
    }

    /** getBreakSound */
    public SoundEvent m_56775_() {
        return breakSound;
    }
}
