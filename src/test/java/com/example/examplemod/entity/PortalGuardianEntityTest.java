/*
 * Each test reloads the mod and builds a new Nether server level and guardian, so recorded sounds
 * and spawned items start empty. The tests pin the guardian's goal priorities, its size in every
 * pose and which clip its animation controller picks. They also pin its sound events and the
 * loudness passed for steps and attacks, its loot rolls driven by a scripted random source, and
 * the round trip of its saved portal position.
 */
package com.example.examplemod.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.sounds.ModSounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.object.PlayState;

class PortalGuardianEntityTest {
    private ServerLevel level;
    private PortalGuardianEntity guardian;

    @BeforeEach
    void create() throws Exception {
        ModLoader.load(ExampleMod.class, Dist.CLIENT);
        level = new ServerLevel(new MinecraftServer(), Level.f_46429_);
        guardian = ExampleMod.PORTAL_GUARDIAN.get().m_20615_(level);
    }

    private static List<String> goals(GoalSelector selector) {
        List<String> goals = new ArrayList<>();
        // Each entry reads as priority then goal class name, in the selector map's order.
        selector.goals.forEach((goal, priority) -> goals.add(priority + " " + goal.getClass().getSimpleName()));
        return goals;
    }

    @Test
    void createdGuardianHasItsGoalsAndBoxInEveryPose() {
        assertEquals(List.of("0 FloatGoal", "1 MeleeAttackGoal", "3 WaterAvoidingRandomStrollGoal", "4 LookAtPlayerGoal",
                "5 RandomLookAroundGoal"), goals(guardian.f_21345_));
        assertEquals(List.of("1 HurtByTargetGoal", "2 NearestAttackableTargetGoal"), goals(guardian.f_21346_));
        for (Pose pose : Pose.values()) {
            // The size stays 2.0 by 3.0 for every pose, not only standing.
            assertEquals(List.of(2.0F, 3.0F), List.of(guardian.m_6972_(pose).f_20377_, guardian.m_6972_(pose).f_20378_));
        }
    }

    @Test
    void animationIsAttackWhileSwingingElseWalkWhileMovingElseIdle() {
        AnimationController<?> controller = guardian.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("controller");
        List<String> clips = new ArrayList<>();
        // 3 sets the swing field and passes true, 1 passes true alone, 0 passes false: attack wins
        // over walk, and walk over idle.
        for (int swingingMoving : new int[] {3, 1, 0}) {
            guardian.f_20911_ = swingingMoving == 3;
            assertEquals(PlayState.CONTINUE, controller.process(swingingMoving > 0));
            clips.add(controller.getCurrentRawAnimation().getAnimationStages().get(0).animationName());
        }
        assertEquals(List.of("attack", "walk", "idle"), clips);
    }

    @Test
    void soundsAreTheModsEventsAndStepsAreQuiet() {
        assertEquals(List.of(ModSounds.PORTAL_GUARDIAN_IDLE.get(), ModSounds.PORTAL_GUARDIAN_HURT.get(), ModSounds.PORTAL_GUARDIAN_DEATH.get()),
                List.of(guardian.m_7515_(), guardian.m_7975_(null), guardian.m_5592_()));
        guardian.m_7355_(null, null);
        guardian.m_7327_(null);
        // Only the step is quieter, at 0.15F against 1.0F for the attack; the second number is
        // 1.0F for both.
        assertEquals(List.of(new Level.Sound(ModSounds.PORTAL_GUARDIAN_STEP.get(), 0.15F, 1.0F),
                new Level.Sound(ModSounds.PORTAL_GUARDIAN_ATTACK.get(), 1.0F, 1.0F)), level.sounds);
    }

    private List<Item> drops(int looting, float... rolls) {
        int[] next = {0};
        // Feeds rolls to the random source in order, one per call; if the drops need more rolls
        // than given, the array index overruns and throws.
        guardian.f_19796_ = () -> rolls[next[0]++];
        // Cleared so that only this death's items are counted.
        level.entities.clear();
        guardian.m_7472_(null, looting, true);
        return level.entities.stream().map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
    }

    @Test
    void deathLootRollsEachDropAgainstItsChanceMovedByLooting() {
        // Rolls are read in drop order: trophy, example item, then the two other items. At looting
        // 0, 0.0031 passes and 0.0032 fails the first, so its chance lies between them; the others
        // flip between 0.099 and 0.1, 0.299 and 0.3, and 0.099 and 0.1.
        assertEquals(List.of(ExampleMod.PORTAL_GUARDIAN_TROPHY_ITEM.get(), ExampleMod.EXAMPLE_ITEM.get(), Items.f_42584_, Items.f_42686_),
                drops(0, 0.0031F, 0.099F, 0.299F, 0.099F));
        assertEquals(List.of(), drops(0, 0.0032F, 0.1F, 0.3F, 0.1F));
        // At looting 3, 0.59 and 0.24 now pass the last two drops, while 0.17 still fails the
        // example item.
        assertEquals(List.of(Items.f_42584_, Items.f_42686_), drops(3, 0.5F, 0.17F, 0.59F, 0.24F));
    }

    @Test
    void savedPortalPositionLoadsBackAndAbsentStaysAbsent() {
        CompoundTag tag = new CompoundTag();
        // Reading an empty tag and then saving must not invent a position; after PortalX, PortalY
        // and PortalZ are read in, the save writes back 100, 72 and -1.
        guardian.m_7378_(tag);
        guardian.m_7380_(tag);
        assertFalse(tag.m_128441_("PortalX"));
        tag.m_128405_("PortalX", 100);
        tag.m_128405_("PortalY", 72);
        tag.m_128405_("PortalZ", -1);
        guardian.m_7378_(tag);
        CompoundTag saved = new CompoundTag();
        guardian.m_7380_(saved);
        assertEquals(List.of(100, 72, -1), List.of(saved.m_128451_("PortalX"), saved.m_128451_("PortalY"), saved.m_128451_("PortalZ")));
    }
}
