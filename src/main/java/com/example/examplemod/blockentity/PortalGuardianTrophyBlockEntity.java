/*
 * Holds the trophy's animation state and feeds it to a GeckoLib controller. triggerAnimation flips
 * which of two clips to use and arms a 120-tick countdown, and tick decrements it and clears
 * isAnimating at zero. The controller's predicate reads isAnimating and useAlternate to pick a
 * clip or stop. m_183515_ writes neither flag and m_142466_ resets both, while m_5995_ does put
 * them in its tag.
 */
package com.example.examplemod.blockentity;

import com.example.examplemod.ExampleMod;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PortalGuardianTrophyBlockEntity extends BlockEntity implements GeoBlockEntity {

    /**
     * Per-instance GeckoLib cache, built from this entity and handed out by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    
    // Stan animacji
    private boolean isAnimating = false;
    /**
     * Ticks left before isAnimating is cleared; 0 while idle.
     */
    private int animationTimer = 0;
    /**
     * Starts false and is flipped before each play, so the first trigger plays SPECJAL2, the
     * second plays SPECJAL1, and the third plays SPECJAL2 again.
     */
    private boolean useAlternate = false;
    private static final RawAnimation SPECJAL1 = RawAnimation.begin().thenPlay("specjal");
    private static final RawAnimation SPECJAL2 = RawAnimation.begin().thenPlay("specjal2");

    public PortalGuardianTrophyBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ExampleMod.PORTAL_GUARDIAN_TROPHY_BLOCK_ENTITY.get(), pPos, pBlockState);
    }

    /**
     * A transition length of 0 means the clip change snaps in with no blending.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Jeden kontroler - odtwarzanie przez 6 sekund i stop
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    private PlayState predicate(AnimationState<PortalGuardianTrophyBlockEntity> animationState) {
        if (isAnimating) {
            // Wybierz animację na podstawie flagi
            animationState.getController().setAnimation(useAlternate ? SPECJAL2 : SPECJAL1);
            // CONTINUE keeps the chosen clip playing until tick clears isAnimating.
            return PlayState.CONTINUE;
        }

        // Brak animacji - zatrzymaj
        return PlayState.STOP;
    }

    // Metoda do uruchamiania animacji - raz, przez 6 sekund (120 ticków)
    public void triggerAnimation() {
        // Przełącz na alternatywną animację
        useAlternate = !useAlternate;
        // A second trigger during play restarts the full 120 ticks and also swaps the clip.
        isAnimating = true;
        animationTimer = 120; // 6 sekund = 120 ticks
    }

    // Metoda wywoływana co tick
    public void tick() {
        // After a trigger the timer goes 120, 119, …, 1, 0; the call that reaches 0 clears
        // isAnimating, so play lasts 120 tick calls.
        if (isAnimating && animationTimer > 0) {
            animationTimer--;
            if (animationTimer <= 0) {
                isAnimating = false;
            }
        }
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    public int getAnimationTimer() {
        return animationTimer;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        // NIE zapisujemy stanu animacji
    }

    @Override
    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // Zawsze resetuj animację po załadowaniu
        isAnimating = false;
        animationTimer = 0;
        System.out.println("LOAD DEBUG: Trophy loaded - reset animation state");
    }

    @Override
    public CompoundTag m_5995_() {
        CompoundTag tag = super.m_5995_();
        // m_142466_ never reads these keys back and always sets both fields to idle.
        tag.m_128379_("isAnimating", isAnimating);
        tag.m_128405_("animationTimer", animationTimer);
        return tag;
    }

    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // The packet is built from this block entity by the packet class's factory.
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public Packet m_58483_() {
        // Delegates so that both methods yield the same packet.
        return this.getUpdatePacket();
    }
}
