// Stand-in for Forge.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;

public class EntityAttributeCreationEvent {
    /**
     * No duplicate check here; Forge throws when the type already has vanilla default attributes.
     */
    public void put(EntityType<? extends Monster> type, AttributeSupplier attributes) { type.attributes = attributes; }
}
