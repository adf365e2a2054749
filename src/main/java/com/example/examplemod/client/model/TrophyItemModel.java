/*
 * Maps TrophyItem to the same geometry, texture and animation paths that PortalGuardianTrophyModel
 * uses for the placed block, with no use of the animatable argument.
 */
package com.example.examplemod.client.model;

import com.example.examplemod.ExampleMod;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TrophyItemModel extends GeoModel<ExampleMod.TrophyItem> {
    @Override
    public ResourceLocation getModelResource(ExampleMod.TrophyItem animatable) {
        return new ResourceLocation("examplemod", "geo/item/portal_guardian_trophie.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ExampleMod.TrophyItem animatable) {
        return new ResourceLocation("examplemod", "textures/item/portal_guardian_trophie.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ExampleMod.TrophyItem animatable) {
        return new ResourceLocation("examplemod", "animations/item/portal_guardian_trophie.animation.json");
    }
}
