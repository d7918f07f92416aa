// Stand-in for Minecraft's ItemCooldowns (1.20.1): items a player cannot use until some ticks have passed.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> ends = new HashMap<>();
    private int tick;

    /** addCooldown */
    public void m_41524_(Item item, int ticks) {
        ends.put(item, tick + ticks);
    }

    /** isOnCooldown */
    public boolean m_41519_(Item item) {
        return ends.getOrDefault(item, 0) > tick;
    }

    /** tick */
    public void m_41518_() {
        tick++;
    }
}
