// Stand-in for Mojang's Axis: rotations about the axes, as JOML quaternions.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    /** XP */
    Axis f_252529_ = deg -> new Quaternionf().rotationX((float) Math.toRadians(deg));
    /** YP */
    Axis f_252436_ = deg -> new Quaternionf().rotationY((float) Math.toRadians(deg));
    /** ZP */
    Axis f_252403_ = deg -> new Quaternionf().rotationZ((float) Math.toRadians(deg));

    /** rotationDegrees */
    Quaternionf m_252977_(float degrees);

    /** rotation: in radians */
    default Quaternionf m_252961_(float radians) {
        return m_252977_((float) Math.toDegrees(radians));
    }
}
