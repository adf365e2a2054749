/*
 * Defines a trophy block that is drawn and animated by its block entity instead of a block model.
 * A click while level.f_46443_ is true calls triggerAnimation on the
 * PortalGuardianTrophyBlockEntity at that position. Under the same condition the block hands out a
 * ticker that calls the entity's tick every tick, and that tick counts the animation down. When
 * the flag is false, a click changes nothing and no ticker is installed. Breaking the block drops
 * one trophy item.
 */
package com.example.examplemod.block;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.blockentity.PortalGuardianTrophyBlockEntity;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class PortalGuardianTrophyBlock extends BaseEntityBlock {
    /**
     * Corners (4,0,4) and (12,16,12) give a column 8 units wide on x and z, centred in the 16-unit
     * cell, and the full 16 tall.
     */
    private static final VoxelShape SHAPE = m_49796_(4.0, 0.0, 4.0, 12.0, 16.0, 12.0);

    public PortalGuardianTrophyBlock() {
        super(BlockBehaviour.Properties.m_284310_()
            .m_284180_(MapColor.f_283889_)
            .m_60913_(3.0F, 9.0F)
            .m_60955_());
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The same box is returned for every state, position and collision context.
        return SHAPE;
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        // ENTITYBLOCK_ANIMATED skips the baked block model, so the block is visible only through
        // its block entity's renderer.
        return RenderShape.ENTITYBLOCK_ANIMATED; // Renderer GeckoLib
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new PortalGuardianTrophyBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (level.f_46443_) {
            // Po stronie klienta - uruchom animację
            BlockEntity blockEntity = level.m_7702_(pos);
            // The pattern match also rejects a null or different block entity at pos, so a missing
            // entity just skips the animation.
            if (blockEntity instanceof PortalGuardianTrophyBlockEntity trophy) {
                trophy.triggerAnimation();
            }
        }
        // SUCCESS is returned whether or not the branch above ran.
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // Włącz ticker tylko na kliencie (dla animacji)
        return level.f_46443_ ? (lvl, pos, st, be) -> {
            // blockEntityType is never checked, so this type test is what limits the ticker to
            // trophies.
            if (be instanceof PortalGuardianTrophyBlockEntity trophy) {
                trophy.tick();
            }
        } : null;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        // Ignores the state and loot params and always yields a list holding a single stack of one
        // trophy item.
        return Collections.singletonList(new ItemStack(ExampleMod.PORTAL_GUARDIAN_TROPHY_ITEM.get()));
    }
}
