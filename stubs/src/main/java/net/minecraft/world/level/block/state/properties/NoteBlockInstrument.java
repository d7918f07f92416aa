// Stand-in for Minecraft's NoteBlockInstrument (1.20.1).
package net.minecraft.world.level.block.state.properties;

/**
 * Bare names only; Minecraft's enum implements StringRepresentable and carries each instrument's
 * sound.
 */
public enum NoteBlockInstrument {
    HARP, BASEDRUM, SNARE, HAT, BASS, FLUTE, BELL, GUITAR, CHIME, XYLOPHONE, IRON_XYLOPHONE, COW_BELL, DIDGERIDOO, BIT, BANJO, PLING, CUSTOM_HEAD
}
