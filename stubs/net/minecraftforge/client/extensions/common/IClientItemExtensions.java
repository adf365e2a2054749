// Stand-in for Forge.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {
    /**
     * Abstract here, so every implementation must define it; Forge gives it a default.
     */
    BlockEntityWithoutLevelRenderer getCustomRenderer();
}
