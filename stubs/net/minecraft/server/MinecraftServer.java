// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MinecraftServer implements Executor {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    private final LinkedBlockingQueue<Runnable> tasks = new LinkedBlockingQueue<>();
    private final Thread thread = Thread.currentThread();

    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }

    // Runs at once on the server's own thread, as in the game.
    public void execute(Runnable task) {
        if (Thread.currentThread() == thread) task.run(); else tasks.add(task);
    }

    // Runs queued tasks until none comes for a second; returns how many ran.
    public int runTasks() throws InterruptedException {
        int count = 0;
        for (Runnable task; (task = tasks.poll(1, TimeUnit.SECONDS)) != null; count++) {
            task.run();
        }
        return count;
    }
}
