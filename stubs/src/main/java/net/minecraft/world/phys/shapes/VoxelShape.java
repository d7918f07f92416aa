// Stand-in for Minecraft's VoxelShape (1.20.1): a union of boxes in block units (0..1).
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

import java.util.List;

public class VoxelShape {
    final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = boxes;
    }

    /** toAabbs */
    public List<AABB> m_83299_() {
        return boxes;
    }
}
