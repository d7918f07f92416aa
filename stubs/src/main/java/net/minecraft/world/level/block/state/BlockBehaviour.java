// Stand-in for Minecraft's BlockBehaviour (1.20.1): what a block is built from.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        /** of */
        public static Properties m_284310_() {
            return new Properties();
        }
    }
}
