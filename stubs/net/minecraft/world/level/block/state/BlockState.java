// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds only the block, with no property values as the game's states have, so states are equal
 * when their blocks are.
 */
public record BlockState(Block block) {
    public Block m_60734_() { return block; }
    public boolean m_60795_() { return block == Blocks.f_50016_; }
    public boolean m_60838_(BlockGetter level, BlockPos pos) { return ((BlockBehaviour) block).properties.canOcclude; }
}
