// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Monster;

public interface EntityRendererProvider<T extends Monster> {
    MobRenderer<T, ?> create(Context context);

    class Context {
        /**
         * Minecraft bakes the layer; this returns an empty part.
         */
        public ModelPart m_174023_(ResourceLocation layer) { return new ModelPart(); }
    }
}
