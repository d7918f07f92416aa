// Stand-in for Minecraft's GameRenderer (1.20.1): the shaders a draw may pick, none real here.
package net.minecraft.client.renderer;

public class GameRenderer {
    /** getPositionTexShader */
    public static Object m_172817_() {
        return null;
    }
}
