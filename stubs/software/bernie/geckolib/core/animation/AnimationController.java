// Replacement for GeckoLib.
package software.bernie.geckolib.core.animation;

import java.util.function.Function;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final Function<AnimationState<T>, PlayState> handler;
    private RawAnimation currentAnimation;

    /**
     * The animatable and transitionTicks arguments are dropped here, while GeckoLib keeps them and
     * blends between animations over transitionTicks.
     */
    public AnimationController(T animatable, String name, int transitionTicks, Function<AnimationState<T>, PlayState> handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() { return name; }
    public void setAnimation(RawAnimation animation) { currentAnimation = animation; }
    public RawAnimation getCurrentRawAnimation() { return currentAnimation; }

    /** Runs the handler, as each drawn frame does; STOP clears the animation. */
    public PlayState process(boolean moving) {
        PlayState state = handler.apply(new AnimationState<>(this, moving));
        if (state == PlayState.STOP) {
            currentAnimation = null;
        }
        return state;
    }
}
