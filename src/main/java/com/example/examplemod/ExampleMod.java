/*
 * Creates the mod's registry entries through deferred registers and wires them up. The constructor
 * attaches each register, ModSounds' included, to the mod event bus, and the RegistryObject fields
 * hold values only after Forge then fires its registry events. The suppliers that call
 * PORTAL_GUARDIAN_TROPHY_BLOCK.get() rely on blocks being registered before block entity types and
 * items. Static handlers on the same bus give the guardian its attributes and spawn rule. The
 * client-only nested class binds the entity and block entity renderers, and both items hand the
 * client a lazily built GeckoLib renderer through geoRenderer.
 */
package com.example.examplemod;

import com.example.examplemod.block.PortalGuardianTrophyBlock;
import com.example.examplemod.blockentity.PortalGuardianTrophyBlockEntity;
import com.example.examplemod.client.renderer.ExampleItemRenderer;
import com.example.examplemod.client.renderer.PortalGuardianTrophyRenderer;
import com.example.examplemod.client.renderer.SimplePortalGuardianRenderer;
import com.example.examplemod.client.renderer.TrophyItemRenderer;
import com.example.examplemod.entity.PortalGuardianEntity;
import com.example.examplemod.sounds.ModSounds;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

// The mod's start. The guardian's loot looks both items up by the ids registered here.
@Mod(ExampleMod.MODID)
@Mod.EventBusSubscriber(modid = ExampleMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExampleMod {
    /**
     * Namespace of every id below, so the entries are examplemod:portal_guardian_trophy,
     * examplemod:portal_guardian and examplemod:example_item.
     */
    public static final String MODID = "examplemod";

    /**
     * These registers only collect suppliers; nothing is created until the constructor attaches
     * them to the mod bus.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    public static final RegistryObject<Block> PORTAL_GUARDIAN_TROPHY_BLOCK =
            BLOCKS.register("portal_guardian_trophy", PortalGuardianTrophyBlock::new);
    /**
     * The supplier runs during registration, after the block exists; calling
     * PORTAL_GUARDIAN_TROPHY_BLOCK.get() any earlier, such as while this class loads, would throw.
     * The trophy block is the one block the type is built for, which the test checks with isValid.
     */
    public static final RegistryObject<BlockEntityType<PortalGuardianTrophyBlockEntity>> PORTAL_GUARDIAN_TROPHY_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("portal_guardian_trophy", () -> BlockEntityType.Builder
                    .m_155273_(PortalGuardianTrophyBlockEntity::new, PORTAL_GUARDIAN_TROPHY_BLOCK.get()).m_58966_(null));
    /**
     * The test reads back the MONSTER category and the 2.0F and 3.0F size; the string passed last
     * repeats the registry path.
     */
    public static final RegistryObject<EntityType<PortalGuardianEntity>> PORTAL_GUARDIAN =
            ENTITIES.register("portal_guardian", () -> EntityType.Builder
                    .m_20704_(PortalGuardianEntity::new, MobCategory.MONSTER)
                    .m_20699_(2.0F, 3.0F)
                    .m_20712_("portal_guardian"));
    /**
     * Shares its id with the block, but the two live in different registries, so they do not
     * clash.
     */
    public static final RegistryObject<Item> PORTAL_GUARDIAN_TROPHY_ITEM =
            ITEMS.register("portal_guardian_trophy", () -> new TrophyItem(PORTAL_GUARDIAN_TROPHY_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> EXAMPLE_ITEM =
            ITEMS.register("example_item", () -> new ExampleItem(new Item.Properties()));

    /**
     * Without these calls no entry is ever registered, and every RegistryObject.get() here or in
     * ModSounds throws.
     */
    public ExampleMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        ENTITIES.register(modEventBus);
        ModSounds.SOUND_EVENTS.register(modEventBus);
    }

    /**
     * Attaches the map built from createAttributes to the guardian type; a living entity type
     * needs one before an instance can be made, and the test reads 120.0 from it.
     */
    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        event.put(PORTAL_GUARDIAN.get(), PortalGuardianEntity.createAttributes().m_22265_());
    }

    /**
     * REPLACE takes the place of any placement already registered for the type; ON_GROUND with the
     * MOTION_BLOCKING_NO_LEAVES heightmap fixes where natural spawns are tried, and
     * checkPortalGuardianSpawnRules then decides each one.
     */
    @SubscribeEvent
    public static void onSpawnPlacementRegister(SpawnPlacementRegisterEvent event) {
        event.register(PORTAL_GUARDIAN.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                PortalGuardianEntity::checkPortalGuardianSpawnRules, SpawnPlacementRegisterEvent.Operation.REPLACE);
    }

    /**
     * Subscribed only on the client, so a dedicated server never loads the renderer classes named
     * here.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(PORTAL_GUARDIAN.get(), SimplePortalGuardianRenderer::new);
            // The provider ignores its context and builds a new renderer on each call.
            event.registerBlockEntityRenderer(PORTAL_GUARDIAN_TROPHY_BLOCK_ENTITY.get(), context -> new PortalGuardianTrophyRenderer());
        }
    }

    // The item's GeckoLib renderer, made on first use.
    private static IClientItemExtensions geoRenderer(Supplier<BlockEntityWithoutLevelRenderer> factory) {
        // Each call returns its own holder, so every item keeps one renderer of its own.
        return new IClientItemExtensions() {
            private BlockEntityWithoutLevelRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Building on the first request rather than in initializeClient puts off
                // constructing the renderer until the game asks for it; every later request
                // returns the same instance.
                if (renderer == null) {
                    renderer = factory.get();
                }
                return renderer;
            }
        };
    }

    /**
     * A placeable item for the trophy block that is also a GeckoLib animatable; it registers no
     * animation controllers, and each item object gets its own instance cache.
     */
    public static class TrophyItem extends BlockItem implements GeoItem {
        private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

        public TrophyItem(Block block, Properties properties) {
            super(block, properties);
        }

        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            consumer.accept(geoRenderer(TrophyItemRenderer::new));
        }

        @Override
        public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        }

        @Override
        public AnimatableInstanceCache getAnimatableInstanceCache() {
            return cache;
        }
    }

    public static class ExampleItem extends Item implements GeoItem {
        private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

        public ExampleItem(Properties properties) {
            super(properties);
        }

        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            consumer.accept(geoRenderer(ExampleItemRenderer::new));
        }

        @Override
        public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        }

        @Override
        public AnimatableInstanceCache getAnimatableInstanceCache() {
            return cache;
        }
    }
}
