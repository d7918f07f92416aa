// Stand-in for Minecraft's ExperienceOrb (1.20.1): experience left in the world.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
        super(type, level);
    }

    /**
     * Unlike Minecraft, sets no random rotation or starting motion.
     */
    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        this(EntityType.f_20570_, level);
        m_6034_(x, y, z);
        this.value = value;
    }

    /** getValue */
    public int m_20801_() {
        return value;
    }
}
