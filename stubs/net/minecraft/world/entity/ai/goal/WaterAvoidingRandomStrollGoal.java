// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.Monster;

public class WaterAvoidingRandomStrollGoal extends Goal {
    /**
     * All arguments are ignored here; the game's goal keeps them to drive the mob.
     */
    public WaterAvoidingRandomStrollGoal(Monster mob, double speedModifier) {}
}
