// Stand-in for Minecraft's EnchantmentTableBlock (1.20.1): a plain block here; the mod only tells it apart by class.
package net.minecraft.world.level.block;

public class EnchantmentTableBlock extends Block {
    public EnchantmentTableBlock(Properties properties) {
        super(properties);
    }
}
