/*
 * Renders PortalGuardianTrophyBlockEntity with GeckoLib's block renderer, taking its assets from a
 * PortalGuardianTrophyModel.
 */
package com.example.examplemod.client.renderer;

import com.example.examplemod.blockentity.PortalGuardianTrophyBlockEntity;
import com.example.examplemod.client.model.PortalGuardianTrophyModel;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class PortalGuardianTrophyRenderer extends GeoBlockRenderer<PortalGuardianTrophyBlockEntity> {
    public PortalGuardianTrophyRenderer() {
        super(new PortalGuardianTrophyModel());
    }
}
