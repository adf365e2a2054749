// Replacement for GeckoLib.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

/**
 * Keeps only the controllers; GeckoLib's manager also tracks bone snapshots and triggerable
 * animations.
 */
public class AnimatableManager {
    private final ControllerRegistrar registrar = new ControllerRegistrar(new LinkedHashMap<>());

    public AnimatableManager(GeoAnimatable animatable) { animatable.registerControllers(registrar); }

    public Map<String, AnimationController<?>> getAnimationControllers() { return registrar.controllers(); }

    public record ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... added) {
            for (AnimationController<?> controller : added) {
                controllers.put(controller.getName(), controller);
            }
            return this;
        }
    }
}
