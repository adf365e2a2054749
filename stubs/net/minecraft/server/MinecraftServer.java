// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }
    public void execute(Runnable task) { tasks.add(task); }

    public int runTasks() {
        int count = 0;
        for (; !tasks.isEmpty(); count++) {
            tasks.poll().run();
        }
        return count;
    }
}
