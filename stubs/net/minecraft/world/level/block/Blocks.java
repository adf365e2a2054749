// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_().m_60955_()); // air
    public static final Block f_50080_ = new Block(Properties.m_284310_()); // obsidian
    /**
     * A plain Block here, so the portal has no behaviour of its own, unlike the game's portal
     * block.
     */
    public static final Block f_50142_ = new Block(Properties.m_284310_().m_60955_()); // nether portal
    public static final Block f_50134_ = new Block(Properties.m_284310_()); // netherrack
}
