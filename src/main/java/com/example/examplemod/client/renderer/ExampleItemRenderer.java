/*
 * Renders ExampleItem through GeckoLib's item renderer, using an ExampleItemModel for its assets.
 */
package com.example.examplemod.client.renderer;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.client.model.ExampleItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ExampleItemRenderer extends GeoItemRenderer<ExampleMod.ExampleItem> {
    public ExampleItemRenderer() {
        super(new ExampleItemModel());
    }
}
