/*
 * Points GeckoLib at the geometry, texture and animation files for ExampleItem, all in the
 * examplemod namespace. The animatable argument is ignored, so every instance shares the same
 * three files.
 */
package com.example.examplemod.client.model;

import com.example.examplemod.ExampleMod;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ExampleItemModel extends GeoModel<ExampleMod.ExampleItem> {
    @Override
    public ResourceLocation getModelResource(ExampleMod.ExampleItem animatable) {
        return new ResourceLocation("examplemod", "geo/example_item.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(ExampleMod.ExampleItem animatable) {
        return new ResourceLocation("examplemod", "textures/item/example_item.png");
    }

    @Override
    public ResourceLocation getAnimationResource(ExampleMod.ExampleItem animatable) {
        return new ResourceLocation("examplemod", "animations/example_item.animation.json");
    }
}
