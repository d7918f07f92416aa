// Stand-in for Minecraft's JukeboxBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class JukeboxBlock extends Block {
    public JukeboxBlock(Properties properties) {
        super(properties);
    }
}
