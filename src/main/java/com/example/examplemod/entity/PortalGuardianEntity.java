/*
 * Defines a large hostile mob that uses GeckoLib for animation and custom sounds for idle, hurt,
 * death, step and attack. Its combat comes from stock float, melee, stroll, look and targeting
 * goals. The animation controller picks a clip each time it runs, from the f_20911_ flag and from
 * whether the entity is moving. On death, separate random rolls decide each of four extra drops,
 * and looting raises the chance of the last three. An optional stored block position is written to
 * and read back from the entity's saved tag under three coordinate keys.
 */
package com.example.examplemod.entity;

import com.example.examplemod.sounds.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PortalGuardianEntity extends Monster implements GeoEntity {
    /**
     * Per-instance GeckoLib animation state, created once for this entity and returned unchanged
     * by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Stays null unless a saved tag containing PortalX is loaded; m_7380_ writes the coordinates
     * only when this is set, so a guardian without one saves no portal keys.
     */
    private BlockPos nearestPortalPos = null;

    // 애니메이션 상태 정의
    private static final RawAnimation IDLE = RawAnimation.begin().then("idle", Animation.LoopType.LOOP);
    /**
     * LOOP clips repeat for as long as the controller keeps selecting them; ATTACK below uses
     * PLAY_ONCE, so it runs through a single time per selection.
     */
    private static final RawAnimation WALK = RawAnimation.begin().then("walk", Animation.LoopType.LOOP);
    private static final RawAnimation ATTACK = RawAnimation.begin().then("attack", Animation.LoopType.PLAY_ONCE);
    private static final RawAnimation GUARD = RawAnimation.begin().then("guard", Animation.LoopType.LOOP);
    private static final RawAnimation ALERT = RawAnimation.begin().then("alert", Animation.LoopType.LOOP);

    public PortalGuardianEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.m_6210_();
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // Width 2.0 and height 3.0 are returned for every pose, so the pose argument never changes
        // the hitbox.
        return EntityDimensions.m_20398_(2.0F, 3.0F); // 큰 보스몹 크기
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Monster base builder and sets six attribute base values through
        // m_22268_; the builder is returned unfinished so the caller can complete it.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 120.0)  // 엘리트급 체력
                .m_22268_(Attributes.f_22279_, 0.23)   // 이동속도
                .m_22268_(Attributes.f_22281_, 15.0)   // 강력한 공격력
                .m_22268_(Attributes.f_22277_, 20.0)   // 추적 범위
                .m_22268_(Attributes.f_22284_, 4.0)    // 방어력
                .m_22268_(Attributes.f_22278_, 0.6);   // 높은 넉백 저항력
    }

    @Override
    protected void m_8099_() {
        // The superclass runs first, then five goals go into f_21345_ and two into f_21346_, each
        // keyed by the integer passed as its first argument.
        super.m_8099_();

        // AI 목표 설정 - 포탈 지킴이답게
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        // 1.0 is the speed multiplier while closing in; false means the goal does not keep
        // following a target it can no longer see.
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0, false));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 0.6)); // 천천히 배회
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 16.0f));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // The true argument requires line of sight before a player is picked as a target.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    private void findNearestPortal() {
    }

    /**
     * Cases are checked in order, so f_20911_ beats movement: a guardian that is moving while the
     * flag is set shows ATTACK. Otherwise it shows WALK while moving and IDLE when still. Every
     * branch returns CONTINUE, so the controller never stops on its own.
     */
    private PlayState predicate(AnimationState<PortalGuardianEntity> state) {
        if (this.f_20911_) {
            state.getController().setAnimation(ATTACK);
            return PlayState.CONTINUE;
        }
        if (state.isMoving()) {
            state.getController().setAnimation(WALK);
            return PlayState.CONTINUE;
        }
        state.getController().setAnimation(IDLE);
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One controller named "controller" with a transition length of 0, so clip changes chosen
        // by predicate take effect without blending.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    // 사운드 효과
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.PORTAL_GUARDIAN_IDLE.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSounds.PORTAL_GUARDIAN_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.PORTAL_GUARDIAN_DEATH.get();
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState blockState) {
        // Volume 0.15 keeps footsteps much quieter than the attack sound, which plays at 1.0.
        this.m_5496_(ModSounds.PORTAL_GUARDIAN_STEP.get(), 0.15f, 1.0f);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The sound plays before the superclass resolves the hit, so it is heard even when the
        // attack returns false.
        this.m_5496_(ModSounds.PORTAL_GUARDIAN_ATTACK.get(), 1.0f, 1.0f);
        return super.m_7327_(target);
    }

    @Override
    protected void m_7472_(DamageSource damageSource, int looting, boolean recentlyHit) {
        // Superclass drops come first. Each of the four rolls below draws a fresh float from
        // f_19796_, so any combination of them can drop at once.
        super.m_7472_(damageSource, looting, recentlyHit);

        if (this.f_19796_.m_188501_() < 0.0032F) { // 1/312 확률로 고유 트로피 드롭
            // The item is looked up by registry name each time, and the drop is skipped only when
            // the lookup yields null.
            Item trophyItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("examplemod", "portal_guardian_trophy"));
            if (trophyItem != null) {
                this.m_19998_(trophyItem);
            }
        }
        // 일반 드롭
        if (this.f_19796_.m_188501_() < 0.1F + (looting * 0.02F)) {
            // Base chance 0.1 plus 0.02 per looting level: looting 3 gives 0.1 + 0.06 = 0.16.
            Item fruitItem = ForgeRegistries.ITEMS.getValue(new ResourceLocation("examplemod", "example_item"));
            if (fruitItem != null) {
                this.m_19998_(fruitItem);
            }
        }

        // 0.3 plus 0.1 per looting level, so looting 3 gives 0.6; from looting 7 upward the
        // threshold reaches 1.0 and, with floats drawn below 1, the drop is certain.
        if (this.f_19796_.m_188501_() < 0.3F + (looting * 0.1F)) {
            this.m_19998_(Items.f_42584_);
        }

        // 0.1 plus 0.05 per looting level: looting 2 gives 0.2.
        if (this.f_19796_.m_188501_() < 0.1F + (looting * 0.05F)) {
            this.m_19998_(Items.f_42686_);
        }
    }
    @Override
    public void m_7380_(CompoundTag compound) {
        // The portal keys are added after the superclass data and always as a trio, which is why
        // m_7378_ only needs to test PortalX.
        super.m_7380_(compound);
        if (this.nearestPortalPos != null) {
            compound.m_128405_("PortalX", this.nearestPortalPos.m_123341_());
            compound.m_128405_("PortalY", this.nearestPortalPos.m_123342_());
            compound.m_128405_("PortalZ", this.nearestPortalPos.m_123343_());
        }
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Only PortalX is tested, because m_7380_ writes all three keys together or none at all.
        if (compound.m_128441_("PortalX")) {
            this.nearestPortalPos = new BlockPos(
                    compound.m_128451_("PortalX"),
                    compound.m_128451_("PortalY"),
                    compound.m_128451_("PortalZ")
            );
        }
    }

    // 일반 몬스터 스폰 규칙 사용
    public static boolean checkPortalGuardianSpawnRules(EntityType<PortalGuardianEntity> type, ServerLevelAccessor level,
                                                        MobSpawnType reason, BlockPos pos, RandomSource random) {
        return Monster.m_219013_(type, level, reason, pos, random);
    }

    // 포탈 주변 방어 행동을 위한 커스텀 Goal (간단한 버전)
    private static class GuardPortalGoal extends Goal {
        private final PortalGuardianEntity guardian;
        private final double speedModifier;

        public GuardPortalGoal(PortalGuardianEntity guardian, double speedModifier) {
            this.guardian = guardian;
            this.speedModifier = speedModifier;
        }

        @Override
        public boolean m_8036_() {
            return false;
        }

        @Override
        public void m_8056_() {
        }

        @Override
        public boolean m_8045_() {
            return false;
        }
    }
}
