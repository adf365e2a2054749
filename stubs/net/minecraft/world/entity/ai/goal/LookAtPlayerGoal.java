// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.monster.Monster;

public class LookAtPlayerGoal extends Goal {
    /**
     * All arguments are ignored here; the game's goal keeps them to drive the mob.
     */
    public LookAtPlayerGoal(Monster mob, Class<?> lookAtType, float lookDistance) {}
}
