// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42409_ = new Item(new Item.Properties());
    public static final Item f_42584_ = new Item(new Item.Properties());
    public static final Item f_42686_ = new Item(new Item.Properties());
}
