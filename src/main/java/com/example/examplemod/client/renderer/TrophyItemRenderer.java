/*
 * Renders TrophyItem with GeckoLib's item renderer, using a TrophyItemModel for its assets.
 */
package com.example.examplemod.client.renderer;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.client.model.TrophyItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class TrophyItemRenderer extends GeoItemRenderer<ExampleMod.TrophyItem> {
    public TrophyItemRenderer() {
        super(new TrophyItemModel());
    }
}
