// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerInteractEvent {
    /**
     * Carries only level, position and item; Forge's event also carries the player, hand and hit
     * result and can be cancelled.
     */
    public record RightClickBlock(Level getLevel, BlockPos getPos, ItemStack getItemStack) {}
}
