// Replacement for GeckoLib.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Holds only the controller and a moving flag; GeckoLib's state also carries the animatable and
 * partial tick.
 */
public record AnimationState<T extends GeoAnimatable>(AnimationController<T> getController, boolean isMoving) {}
