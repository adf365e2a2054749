// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.Random;

/**
 * This stub declares one method and builds instances from java.util.Random; the game's
 * RandomSource declares many more.
 */
public interface RandomSource {
    float m_188501_();

    static RandomSource m_216327_() { return new Random()::nextFloat; }
}
