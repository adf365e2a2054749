/*
 * Renders PortalGuardianEntity with a vanilla humanoid model and a fixed vanilla texture, without
 * GeckoLib or PortalGuardianModel.
 */
package com.example.examplemod.client.renderer;

import com.example.examplemod.entity.PortalGuardianEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SimplePortalGuardianRenderer extends MobRenderer<PortalGuardianEntity, HumanoidModel<PortalGuardianEntity>> {
    
    /**
     * Vanilla husk texture from the minecraft namespace, used for every guardian.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("minecraft", "textures/entity/zombie/husk.png");
    
    public SimplePortalGuardianRenderer(EntityRendererProvider.Context context) {
        // The model is baked from the layer ModelLayers.f_171188_, and 0.5f is the shadow radius.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171188_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(PortalGuardianEntity entity) {
        return TEXTURE;
    }
}
