// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    private final Builder<T> builder;
    public final MobCategory category;
    public final EntityDimensions dimensions;
    /**
     * Minecraft keeps attributes and spawn rules in separate registries, not on the type.
     */
    public AttributeSupplier attributes;
    public SpawnPlacements.SpawnPredicate<T> spawnRule;

    private EntityType(Builder<T> builder) {
        this.builder = builder;
        category = builder.category;
        dimensions = builder.dimensions;
    }

    public T m_20615_(Level level) { return builder.factory.apply(this, level); }

    public record Builder<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory, MobCategory category, EntityDimensions dimensions) {
        public static <T extends Entity> Builder<T> m_20704_(BiFunction<EntityType<T>, Level, T> factory, MobCategory category) {
            return new Builder<>(factory, category, EntityDimensions.m_20398_(0.6F, 1.8F));
        }

        public Builder<T> m_20699_(float width, float height) { return new Builder<>(factory, category, EntityDimensions.m_20398_(width, height)); }
        /**
         * The id is ignored here.
         */
        public EntityType<T> m_20712_(String id) { return new EntityType<>(this); }
    }
}
