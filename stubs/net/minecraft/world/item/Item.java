// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item {
    /**
     * Properties are ignored, and the constructor does not call initializeClient, which Forge's
     * Item constructor calls on the client.
     */
    public Item(Properties properties) {}

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

    public static class Properties {}
}
