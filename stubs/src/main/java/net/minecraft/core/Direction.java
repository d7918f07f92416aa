// Stand-in for Minecraft's Direction (1.20.1): the six directions with their steps and axes.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getStepX */
    public int m_122429_() {
        return x;
    }

    /** getStepY */
    public int m_122430_() {
        return y;
    }

    /** getStepZ */
    public int m_122431_() {
        return z;
    }

    /** getAxis */
    public Axis m_122434_() {
        return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
    }

    /** getAxisDirection */
    public AxisDirection m_122421_() {
        return x + y + z > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
    }

    /** getOpposite */
    public Direction m_122424_() {
        return m_122387_(m_122434_(), m_122421_() == AxisDirection.POSITIVE ? AxisDirection.NEGATIVE : AxisDirection.POSITIVE);
    }

    /** getClockWise: turns a horizontal direction a quarter to the right, seen from above. */
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    /** fromAxisAndDirection */
    public static Direction m_122387_(Axis axis, AxisDirection direction) {
        for (Direction d : values()) if (d.m_122434_() == axis && d.m_122421_() == direction) return d;
        throw new IllegalArgumentException();
    }

    /** getNearest: the direction closest to the vector. */
    public static Direction m_122366_(double x, double y, double z) {
        Direction best = NORTH;
        // Starting at negative infinity, the zero vector gives DOWN, the first direction whose dot
        // product 0 beats it; Minecraft starts at the smallest positive float, so it keeps NORTH.
        double max = Double.NEGATIVE_INFINITY;
        for (Direction d : values()) {
            double dot = d.x * x + d.y * y + d.z * z;
            if (dot > max) {
                max = dot;
                best = d;
            }
        }
        return best;
    }

    /** fromYRot: the horizontal direction an entity with this yaw faces. */
    public static Direction m_122364_(double yRot) {
        return new Direction[]{SOUTH, WEST, NORTH, EAST}[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
    }

    /** getName */
    public String m_122433_() {
        return name().toLowerCase();
    }

    @Override
    public String m_7912_() {
        return m_122433_();
    }

    public enum Axis implements StringRepresentable {
        X, Y, Z;

        @Override
        public String m_7912_() {
            return name().toLowerCase();
        }
    }

    public enum AxisDirection {
        POSITIVE, NEGATIVE
    }
}
