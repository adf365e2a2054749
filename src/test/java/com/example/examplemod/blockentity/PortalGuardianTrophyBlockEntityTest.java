/*
 * Drives the trophy block entity through its block on a client-side level. place sets the block
 * and requires the entity, and click calls the block's m_6227_ with null player, hand and hit.
 * tick fetches the block's ticker on every tick, and playing steps the GeckoLib controller named
 * controller once to read its clip. A click must start a 120-tick animation that alternates clips,
 * while a server level plays nothing and has no ticker. Animation state must travel in the update
 * tag but not in saved data.
 */
package com.example.examplemod.blockentity;

import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.ExampleMod;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.AnimationController;

class PortalGuardianTrophyBlockEntityTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * A fresh client-side level for each test, so each starts with no block at POS.
     */
    private final Level client = new Level(Level.f_46428_, true);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(ExampleMod.class, Dist.CLIENT);
    }

    private static PortalGuardianTrophyBlockEntity place(Level level) {
        level.m_46597_(POS, ((BlockItem) ExampleMod.PORTAL_GUARDIAN_TROPHY_ITEM.get()).getBlock().m_49966_());
        return assertInstanceOf(PortalGuardianTrophyBlockEntity.class, level.m_7702_(POS));
    }

    /**
     * Null player, hand and hit: the block's click handling must work without them for these tests
     * to pass.
     */
    private static InteractionResult click(Level level) {
        BlockState state = level.m_8055_(POS);
        return state.m_60734_().m_6227_(state, level, POS, null, null, null);
    }

    private static BlockEntityTicker<PortalGuardianTrophyBlockEntity> ticker(Level level) {
        BlockState state = level.m_8055_(POS);
        return ((BaseEntityBlock) state.m_60734_()).m_142354_(level, state, ExampleMod.PORTAL_GUARDIAN_TROPHY_BLOCK_ENTITY.get());
    }

    private void tick(PortalGuardianTrophyBlockEntity trophy, int ticks) {
        for (int i = 0; i < ticks; i++) {
            ticker(client).tick(client, POS, client.m_8055_(POS), trophy);
        }
    }

    private static String playing(PortalGuardianTrophyBlockEntity trophy) {
        AnimationController<?> controller = trophy.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("controller");
        controller.process(false);
        // Null when the controller has no animation, else the name of its first stage.
        return controller.getCurrentRawAnimation() == null ? null : controller.getCurrentRawAnimation().getAnimationStages().get(0).animationName();
    }

    @Test
    void placedTrophyPlaysAlternateClipsFor120TicksOnClickAndDropsItself() {
        PortalGuardianTrophyBlockEntity trophy = place(client);
        assertEquals(InteractionResult.SUCCESS, click(client));
        // The first click plays specjal2; the next, after 120 ticks have ended it, plays specjal,
        // so clips alternate starting from specjal2.
        assertEquals("specjal2", playing(trophy));
        tick(trophy, 120);
        assertNull(playing(trophy));
        click(client);
        assertEquals("specjal", playing(trophy));
        BlockState state = client.m_8055_(POS);
        // The block's drop list must be exactly the trophy item.
        assertEquals(List.of(ExampleMod.PORTAL_GUARDIAN_TROPHY_ITEM.get()), state.m_60734_().m_49635_(state, null).stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void clickDuringPlayRestartsTheTicksAndTheServerPlaysNothing() {
        PortalGuardianTrophyBlockEntity trophy = place(client);
        click(client);
        // A second click at tick 60 resets the count: 60 + 119 ticks still animate, and only the
        // 120th tick after the second click stops it.
        tick(trophy, 60);
        click(client);
        tick(trophy, 119);
        assertTrue(trophy.isAnimating());
        tick(trophy, 1);
        assertFalse(trophy.isAnimating());

        Level server = new ServerLevel(new MinecraftServer(), Level.f_46428_);
        PortalGuardianTrophyBlockEntity onServer = place(server);
        // On a server the click still reports SUCCESS, but no clip starts and the block offers no
        // ticker.
        assertEquals(InteractionResult.SUCCESS, click(server));
        assertNull(playing(onServer));
        assertNull(ticker(server));
    }

    @Test
    void savedDataHoldsNoAnimationStateTheUpdateTagDoesAndLoadClearsIt() {
        PortalGuardianTrophyBlockEntity trophy = place(client);
        click(client);
        CompoundTag saved = new CompoundTag();
        trophy.m_183515_(saved);
        // m_183515_ must leave both animation keys out of the saved tag.
        assertFalse(saved.m_128441_("isAnimating") || saved.m_128441_("animationTimer"));
        CompoundTag update = ((ClientboundBlockEntityDataPacket) trophy.m_58483_()).tag();
        // The update tag carries them, the boolean as 1 and the timer at 120 right after a click;
        // loading that same tag through m_142466_ still resets both to false and 0.
        assertEquals(List.of(1, 120), List.of(update.m_128451_("isAnimating"), update.m_128451_("animationTimer")));
        trophy.m_142466_(update);
        assertEquals(List.of(false, 0), List.of(trophy.isAnimating(), trophy.getAnimationTimer()));
    }
}
