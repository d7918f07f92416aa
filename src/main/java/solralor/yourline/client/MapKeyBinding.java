package solralor.yourline.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class MapKeyBinding {

    /**
     * Defaults to M and uses the in-game conflict context, so it only competes with bindings
     * active in that same context.
     */
    public static final KeyMapping OPEN_MAP = new KeyMapping(
            "key.yourline.open_map",
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_M,
            "key.categories.yourline"
    );
}
