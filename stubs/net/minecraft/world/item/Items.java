// Stand-in for Minecraft.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42409_ = new Item(new Item.Properties()); // flint and steel
    public static final Item f_42584_ = new Item(new Item.Properties()); // ender pearl
    public static final Item f_42686_ = new Item(new Item.Properties()); // nether star
}
