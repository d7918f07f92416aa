// Stand-in for Minecraft's RandomSource (1.20.1): a seeded random.
package net.minecraft.util;

import java.util.Random;

/**
 * Minecraft's RandomSource also offers nextLong, nextGaussian, setSeed and fork; this stub has
 * three draws.
 */
public interface RandomSource {
    /** create */
    static RandomSource m_216335_(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            public float m_188501_() {
                return random.nextFloat();
            }

            public double m_188500_() {
                return random.nextDouble();
            }
        };
    }

    /** nextInt(bound) */
    int m_188503_(int bound);

    /** nextFloat */
    float m_188501_();

    /** nextDouble */
    double m_188500_();
}
