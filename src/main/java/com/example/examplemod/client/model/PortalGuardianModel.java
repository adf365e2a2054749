/*
 * Gives GeckoLib the geometry, texture and animation files for PortalGuardianEntity, with every
 * instance mapped to the same three paths.
 */
package com.example.examplemod.client.model;

import com.example.examplemod.entity.PortalGuardianEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PortalGuardianModel extends GeoModel<PortalGuardianEntity> {
    
    @Override
    public ResourceLocation getModelResource(PortalGuardianEntity animatable) {
        // Fixed paths under the entity folders of the examplemod namespace; the argument is
        // unused. SimplePortalGuardianRenderer does not use this model.
        return new ResourceLocation("examplemod", "geo/entity/portal_guardian.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PortalGuardianEntity animatable) {
        return new ResourceLocation("examplemod", "textures/entity/portal_guardian.png");
    }

    @Override
    public ResourceLocation getAnimationResource(PortalGuardianEntity animatable) {
        return new ResourceLocation("examplemod", "animations/entity/portal_guardian.animation.json");
    }
}
