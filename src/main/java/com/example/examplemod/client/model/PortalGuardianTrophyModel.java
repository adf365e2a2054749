/*
 * Gives GeckoLib the three asset files for the trophy block entity. Each path is identical to the
 * one in TrophyItemModel, so the placed trophy and the item share one set of assets.
 */
package com.example.examplemod.client.model;

import com.example.examplemod.blockentity.PortalGuardianTrophyBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PortalGuardianTrophyModel extends GeoModel<PortalGuardianTrophyBlockEntity> {
    @Override
    public ResourceLocation getModelResource(PortalGuardianTrophyBlockEntity animatable) {
        // Every instance gets this fixed path, so any change to the asset name must be made here
        // and in TrophyItemModel alike.
        return new ResourceLocation("examplemod", "geo/item/portal_guardian_trophie.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PortalGuardianTrophyBlockEntity animatable) {
        return new ResourceLocation("examplemod", "textures/item/portal_guardian_trophie.png");
    }

    @Override
    public ResourceLocation getAnimationResource(PortalGuardianTrophyBlockEntity animatable) {
        return new ResourceLocation("examplemod", "animations/item/portal_guardian_trophie.animation.json");
    }
}
