// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    /**
     * Minecraft's is a ModelLayerLocation, not this.
     */
    public static final ResourceLocation f_171188_ = new ResourceLocation("minecraft", "husk");
}
