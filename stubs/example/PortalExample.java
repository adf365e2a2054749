// The example: plays the game's part.
package example;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.PortalGuardianEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;

public class PortalExample {
    public static void main(String[] args) throws Exception {
        ModLoader.load(ExampleMod.class, Dist.CLIENT);
        MinecraftServer server = new MinecraftServer();
        ServerLevel overworld = new ServerLevel(server, Level.f_46428_);
        ServerLevel nether = new ServerLevel(server, Level.f_46429_);
        int x = Integer.parseInt(args[0]), y = Integer.parseInt(args[1]), z = Integer.parseInt(args[2]);

        frame(overworld, x, y, z, Blocks.f_50016_);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(overworld, new BlockPos(x + 1, y, z), new ItemStack(Items.f_42409_)));
        // In the game, clicking the frame with the item lights the portal; here the portal blocks
        // are set directly after the event is posted, whatever its listeners did.
        frame(overworld, x, y, z, Blocks.f_50142_); // the flint and steel lights the portal
        server.runTasks();
        nether.entities.stream().filter(PortalGuardianEntity.class::isInstance).forEach(guardian -> System.out.println(
                "Portal Guardian in the Nether at " + guardian.m_20185_() + ", " + guardian.m_20186_() + ", " + guardian.m_20189_()));
    }

    // A 4 x 5 obsidian frame along x, cornered at x y z, the block given inside.
    public static void frame(Level level, int x, int y, int z, Block inside) {
        for (int dx = 0; dx < 4; dx++) {
            for (int dy = 0; dy < 5; dy++) {
                boolean edge = dx % 3 == 0 || dy % 4 == 0;
                level.m_46597_(new BlockPos(x + dx, y + dy, z), (edge ? Blocks.f_50080_ : inside).m_49966_());
            }
        }
    }
}
