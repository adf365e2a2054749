// Stand-in for Minecraft (Mob and LivingEntity folded in).
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Monster extends Entity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    public boolean f_20911_;

    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        // Minecraft calls this only when the level is not client-side; here it runs on both sides.
        m_8099_();
    }

    protected void m_8099_() {}
    protected abstract SoundEvent m_7515_();
    protected abstract SoundEvent m_7975_(DamageSource damageSource);
    protected abstract SoundEvent m_5592_();
    protected abstract void m_7355_(BlockPos pos, BlockState state);
    protected void m_7472_(DamageSource damageSource, int looting, boolean recentlyHit) {}
    /**
     * Reads the type's base values here, not a per-entity attribute map with modifiers.
     */
    public double m_21133_(Attribute attribute) { return type.attributes.getValue(attribute); }
    public boolean m_7327_(Entity target) { return m_21133_(Attributes.f_22281_) > 0; }
    public static AttributeSupplier.Builder m_33035_() { return new AttributeSupplier.Builder(); }

    public static boolean m_219013_(EntityType<? extends Monster> type, ServerLevelAccessor level, MobSpawnType reason,
                                    BlockPos pos, RandomSource random) {
        // Skips Minecraft's difficulty and light checks, testing only the block below.
        BlockPos below = pos.m_7918_(0, -1, 0);
        return level.m_8055_(below).m_60838_(level, below);
    }
}
