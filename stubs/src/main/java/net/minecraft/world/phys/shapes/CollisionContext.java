// Stand-in for Minecraft's CollisionContext (1.20.1): who asks for a shape.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    /** empty */
    static CollisionContext m_82749_() {
        return new CollisionContext() {
        };
    }
}
