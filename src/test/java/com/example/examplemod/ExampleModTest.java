/*
 * Loads the mod on the client side once for the class, then checks it end to end. The tests cover
 * registry entries and their client renderers, that each GeckoLib model's files are on the
 * classpath, and the guardian spawned when a portal frame is clicked. The three levels are
 * instance fields, so JUnit's per-method instances give each test a fresh server with empty
 * levels. In the portal tests the click is posted first and the frame's inside filled afterwards,
 * so any guardian has to come from a task that runTasks runs; each test asserts how many ran.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import com.example.examplemod.block.PortalGuardianTrophyBlock;
import com.example.examplemod.client.model.TrophyItemModel;
import com.example.examplemod.client.renderer.ExampleItemRenderer;
import com.example.examplemod.client.renderer.PortalGuardianTrophyRenderer;
import com.example.examplemod.client.renderer.SimplePortalGuardianRenderer;
import com.example.examplemod.client.renderer.TrophyItemRenderer;
import com.example.examplemod.entity.PortalGuardianEntity;
import example.PortalExample;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.javafmlmod.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.model.GeoModel;

class ExampleModTest {
    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel overworld = new ServerLevel(server, Level.f_46428_);
    private final ServerLevel nether = new ServerLevel(server, Level.f_46429_);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(ExampleMod.class, Dist.CLIENT);
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation("examplemod", path);
    }

    @Test
    void loadingRegistersTheEntriesAndClientRenderers() {
        // Each lookup goes by the ids ExampleMod registers; the trophy block's default state must
        // be valid for the block entity type, and the trophy item must place that very block.
        Block block = assertInstanceOf(PortalGuardianTrophyBlock.class, ForgeRegistries.BLOCKS.getValue(id("portal_guardian_trophy")));
        BlockEntityType<?> trophyType = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("portal_guardian_trophy"));
        assertTrue(trophyType.isValid(block.m_49966_()));
        Item trophy = ForgeRegistries.ITEMS.getValue(id("portal_guardian_trophy"));
        Item item = assertInstanceOf(ExampleMod.ExampleItem.class, ForgeRegistries.ITEMS.getValue(id("example_item")));
        assertSame(block, ((ExampleMod.TrophyItem) trophy).getBlock());
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id("portal_guardian"));
        assertEquals(List.of(MobCategory.MONSTER, 2.0F, 3.0F), List.of(type.category, type.dimensions.f_20377_, type.dimensions.f_20378_));
        assertEquals(120.0, ((PortalGuardianEntity) type.m_20615_(nether)).m_21133_(Attributes.f_22276_));
        assertFalse(type.spawnRule.test(null, nether, null, new BlockPos(0, 64, 0), null)); // nothing solid below

        // Each renderer factory captured during loading is run once to see which class it builds.
        assertInstanceOf(SimplePortalGuardianRenderer.class, ModLoader.renderers.entityRenderers.get(type).create(new EntityRendererProvider.Context()));
        assertInstanceOf(PortalGuardianTrophyRenderer.class, ModLoader.renderers.blockEntityRenderers.get(trophyType).create(null));
        assertInstanceOf(TrophyItemRenderer.class, ModLoader.ITEM_RENDERERS.get(trophy));
        assertInstanceOf(ExampleItemRenderer.class, ModLoader.ITEM_RENDERERS.get(item));
    }

    @Test
    void eachDrawnModelFindsItsThreeFilesAndTheTrophyItsClips() throws Exception {
        for (GeoModel<?> model : List.of(new TrophyItemRenderer().getGeoModel(), new ExampleItemRenderer().getGeoModel(),
                new PortalGuardianTrophyRenderer().getGeoModel())) {
            // Passing null as the animatable works only while these getters ignore it; a missing
            // file fails with its id as the message.
            for (ResourceLocation file : List.of(model.getModelResource(null), model.getTextureResource(null), model.getAnimationResource(null))) {
                assertNotNull(getClass().getResource("/assets/examplemod/" + file.path()), file.toString());
            }
        }
        String clips = new String(getClass().getResourceAsStream("/assets/examplemod/" + new TrophyItemModel().getAnimationResource(null).path()).readAllBytes());
        // The trophy block entity test expects these two clip names to play, so the animation file
        // must define both.
        assertTrue(clips.contains("\"specjal\"") && clips.contains("\"specjal2\""), clips);
    }

    private static void click(Level level, Item item, int x, int y) {
        // Every click lands in the plane z -15, where the tests build their frames; x and y pick
        // the block, e.g. 801 70 is the frame's bottom edge just right of its corner.
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(level, new BlockPos(x, y, -15), new ItemStack(item)));
    }

    private List<String> guardians() {
        // Lists every entity in the Nether, not only guardians, as its three coordinates joined by
        // spaces.
        return nether.entities.stream().map(e -> e.m_20185_() + " " + e.m_20186_() + " " + e.m_20189_()).toList();
    }

    @Test
    void lightingAPortalSpawnsOneGuardianAtopItsNetherPoint() throws Exception {
        // The expected 100.5 73.0 -0.5 is the centre of this block's top face, so the guardian
        // must stand on it; exactly one queued task must run to put it there.
        nether.m_46597_(new BlockPos(100, 72, -1), Blocks.f_50134_.m_49966_());
        PortalExample.frame(overworld, 800, 70, -15, Blocks.f_50016_);
        click(overworld, Items.f_42409_, 801, 70);
        PortalExample.frame(overworld, 800, 70, -15, Blocks.f_50142_);
        assertEquals(1, server.runTasks());
        assertEquals(List.of("100.5 73.0 -0.5"), guardians());
    }

    @Test
    void guardianStandsOnTheGroundBesideANetherPortalsEntrance() throws Exception {
        for (int i = 0; i < 100; i++) {
            // Lays a ten by ten floor at y 70 from x 97 to 106 and z -4 to 5; e.g. i = 43 gives
            // block 101 70 -1.
            nether.m_46597_(new BlockPos(97 + i / 10, 70, -4 + i % 10), Blocks.f_50134_.m_49966_());
        }
        PortalExample.frame(nether, 101, 71, 1, Blocks.f_50142_);
        PortalExample.frame(overworld, 800, 70, -15, Blocks.f_50142_);
        click(overworld, Items.f_42409_, 801, 70);
        server.runTasks();
        // 101.5 71.0 0.5 is atop floor block 101 70 0: level with the bottom of the Nether frame
        // at z 1, and one block to its -z side.
        assertEquals(List.of("101.5 71.0 0.5"), guardians());
    }

    @Test
    void noGuardianForAnotherItemBlockDimensionSideOrNoPortalOrOneAlreadyNear() throws Exception {
        Level client = new Level(Level.f_46428_, true);
        for (Level level : List.of(overworld, nether, client)) {
            PortalExample.frame(level, 800, 70, -15, Blocks.f_50142_);
        }
        // Each of these four clicks differs from the spawning case in one thing: the item, the
        // clicked block (801 71 is inside the frame), the dimension, or a client-side level; no
        // task may run.
        click(overworld, Items.f_42584_, 801, 70);
        click(overworld, Items.f_42409_, 801, 71);
        click(nether, Items.f_42409_, 801, 70);
        click(client, Items.f_42409_, 801, 70);
        assertEquals(0, server.runTasks());

        // With a guardian already at 110 72 5, two tasks must run yet add nothing: the one for the
        // lit frame, and the one for the frame at -800 whose inside is never filled.
        PortalGuardianEntity near = ExampleMod.PORTAL_GUARDIAN.get().m_20615_(nether);
        near.m_7678_(110, 72, 5, 0, 0);
        nether.m_7967_(near);
        click(overworld, Items.f_42409_, 801, 70);
        PortalExample.frame(overworld, -800, 70, -15, Blocks.f_50016_);
        click(overworld, Items.f_42409_, -799, 70);
        assertEquals(2, server.runTasks());
        assertEquals(List.of("110.0 72.0 5.0"), guardians());
    }
}
