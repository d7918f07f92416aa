// Stand-in for Minecraft's NoteBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class NoteBlock extends Block {
    public NoteBlock(Properties properties) {
        super(properties);
    }
}
