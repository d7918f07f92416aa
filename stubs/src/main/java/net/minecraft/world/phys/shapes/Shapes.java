// Stand-in for Minecraft's Shapes (1.20.1): makes and joins voxel shapes.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

import java.util.ArrayList;
import java.util.List;

public class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

    /** empty */
    public static VoxelShape m_83040_() {
        return EMPTY;
    }

    /** block */
    public static VoxelShape m_83144_() {
        return BLOCK;
    }

    /** box */
    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2)));
    }

    /** or */
    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
        return m_83124_(a, b);
    }

    /** or */
    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... rest) {
        // Boxes are only appended, so overlaps stay separate; Minecraft joins the union into one
        // voxel shape.
        List<AABB> boxes = new ArrayList<>(first.boxes);
        for (VoxelShape s : rest) boxes.addAll(s.boxes);
        return new VoxelShape(List.copyOf(boxes));
    }
}
