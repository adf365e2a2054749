/*
 * Reacts when a player right-clicks Blocks.f_50080_ in the Level.f_46428_ dimension while holding
 * Items.f_42409_. After a half-second delay it checks whether portal blocks now sit next to the
 * clicked block. If so, it measures the portal's bounding box, converts the centre to Nether
 * coordinates, and spawns one guardian unless one is already within 15 blocks. The spawn spot is
 * found by searching around the converted point: first for a portal with a floor beside it, then
 * for any solid floor with two air blocks above. Only the sleep runs on the common async pool; the
 * world checks run afterwards on the executor from serverLevel.m_7654_().
 */
package com.example.examplemod.event;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.entity.PortalGuardianEntity;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "examplemod")
public class PortalEventHandler {

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // Returning early when m_5776_ holds is what the ServerLevel cast below relies on.
        if (event.getLevel().m_5776_()) return;

        // 오버월드에서만 작동
        if (event.getItemStack().m_41720_() == Items.f_42409_) { // 부싯돌
            ServerLevel serverLevel = (ServerLevel) event.getLevel();
            BlockPos clickedPos = event.getPos();

            // Both the dimension key and the clicked block must match; the item check alone does
            // not restrict this to one dimension.
            if (serverLevel.m_46472_() == Level.f_46428_ && serverLevel.m_8055_(clickedPos).m_60734_() == Blocks.f_50080_) {
                System.out.println("Flint and steel used on obsidian in overworld at: " + clickedPos);

                // 포탈이 완성될 때까지 기다린 후 (약간의 딜레이 추가)
                CompletableFuture.runAsync(() -> {
                    // The sleep runs on the common pool, so the calling thread is not blocked; if
                    // interrupted, the flag is restored and the chain moves straight on to the
                    // portal check.
                    try {
                        Thread.sleep(500); // 0.5초 대기
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }).thenRunAsync(() -> {
                    // This stage runs on the executor returned by serverLevel.m_7654_(), not on
                    // the pool thread that slept, so the block reads and the spawn happen there.
                    System.out.println("Checking for portal after delay...");

                    // 포탈이 실제로 생성되었는지 확인
                    if (isPortalNearby(serverLevel, clickedPos)) {
                        // 포탈의 정확한 중앙 찾기
                        BlockPos portalCenter = findPortalCenter(serverLevel, clickedPos);

                        System.out.println("Found overworld portal, attempting to spawn guardian in Nether");
                        spawnPortalGuardianInNether(serverLevel, portalCenter);
                    } else {
                        System.out.println("No portal found nearby");
                    }
                }, serverLevel.m_7654_());
            }
        }
    }

    /**
     * Scans a 3x5x3 box around the clicked block (x and z from -1 to 1, y from -1 to 3) and stops
     * at the first portal block. A portal whose nearest block lies outside this box counts as
     * absent.
     */
    private static boolean isPortalNearby(ServerLevel level, BlockPos obsidianPos) {
        // 흑요석 주변에서 포탈 블록 찾기
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 3; y++) {
                for (int z = -1; z <= 1; z++) {
                    BlockPos checkPos = obsidianPos.m_7918_(x, y, z);
                    if (level.m_8055_(checkPos).m_60734_() == Blocks.f_50142_) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Takes the min and max on each axis over every portal block in an 11x10x11 box (y from -3 to
     * 6) and returns the midpoint, rounded by integer division. Example: portal blocks at x
     * 10..11, y 65..67, z 4 give (10, 66, 4). Blocks of any other portal inside the box widen the
     * bounds as well. If no portal block is found, minX stays at Integer.MAX_VALUE and startPos is
     * returned unchanged.
     */
    private static BlockPos findPortalCenter(ServerLevel level, BlockPos startPos) {
        // 포탈 블록들의 중심점 계산
        int minX = Integer.MAX_VALUE, maxX = Integer.MIN_VALUE;
        int minY = Integer.MAX_VALUE, maxY = Integer.MIN_VALUE;
        int minZ = Integer.MAX_VALUE, maxZ = Integer.MIN_VALUE;

        // 주변 포탈 블록들을 모두 찾아서 경계 계산
        for (int x = -5; x <= 5; x++) {
            for (int y = -3; y <= 6; y++) {
                for (int z = -5; z <= 5; z++) {
                    BlockPos checkPos = startPos.m_7918_(x, y, z);
                    if (level.m_8055_(checkPos).m_60734_() == Blocks.f_50142_) {
                        minX = Math.min(minX, checkPos.m_123341_());
                        maxX = Math.max(maxX, checkPos.m_123341_());
                        minY = Math.min(minY, checkPos.m_123342_());
                        maxY = Math.max(maxY, checkPos.m_123342_());
                        minZ = Math.min(minZ, checkPos.m_123343_());
                        maxZ = Math.max(maxZ, checkPos.m_123343_());
                    }
                }
            }
        }

        if (minX != Integer.MAX_VALUE) {
            return new BlockPos((minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2);
        }

        return startPos;
    }

    private static boolean isNewPortalCreated(ServerLevel level, BlockPos portalPos) {
        // 주변 포탈 블록 수로 새 포탈 여부 판단
        int portalBlocksNearby = 0;

        for (int x = -3; x <= 3; x++) {
            for (int y = -4; y <= 4; y++) {
                for (int z = -3; z <= 3; z++) {
                    BlockPos checkPos = portalPos.m_7918_(x, y, z);
                    if (level.m_8055_(checkPos).m_60734_() == Blocks.f_50142_) {
                        portalBlocksNearby++;
                    }
                }
            }
        }

        return portalBlocksNearby <= 8;
    }

    private static void spawnPortalGuardianInNether(ServerLevel overworldLevel, BlockPos overworldPortalCenter) {
        // The target level is fetched first; if it is null the method logs and stops. Only x and z
        // are then divided by 8 with integer division, while y is kept: an overworld centre of
        // (800, 70, -40) becomes (100, 70, -5).
        ServerLevel netherLevel = overworldLevel.m_7654_().m_129880_(Level.f_46429_);
        if (netherLevel == null) {
            System.out.println("Could not access Nether dimension!");
            return;
        }

        // 네더 좌표 계산 (8로 나눔)
        BlockPos netherPortalPos = new BlockPos(
                overworldPortalCenter.m_123341_() / 8,
                overworldPortalCenter.m_123342_(),
                overworldPortalCenter.m_123343_() / 8
        );

        // 네더에서 이미 Portal Guardian이 있는지 확인
        if (isPortalGuardianNearby(netherLevel, netherPortalPos)) {
            System.out.println("Portal Guardian already exists near this portal, skipping spawn");
            return;
        }

        // 네더에서 포탈을 찾아서 매우 가까운 위치에 스폰
        BlockPos netherSpawnPos = findNetherPortalOrSafePosition(netherLevel, netherPortalPos);

        // Portal Guardian 스폰
        PortalGuardianEntity portalGuardian = ExampleMod.PORTAL_GUARDIAN.get().m_20615_(netherLevel);
        // When m_20615_ yields null, nothing is spawned and no message is printed.
        if (portalGuardian != null) {
            // Adding 0.5 to x and z centres the guardian on the block; yaw is a random value from
            // 0 up to 360, and pitch is 0.
            portalGuardian.m_7678_(
                    netherSpawnPos.m_123341_() + 0.5,
                    netherSpawnPos.m_123342_(),
                    netherSpawnPos.m_123343_() + 0.5,
                    netherLevel.f_46441_.m_188501_() * 360.0F,
                    0.0F
            );
            netherLevel.m_7967_(portalGuardian);

            System.out.println("Portal Guardian spawned in Nether at: " + netherSpawnPos);
        }
    }

    /**
     * Inflates a one-block box by 15 on every side, giving a 31-block cube, and returns true on
     * the first guardian found in it.
     */
    private static boolean isPortalGuardianNearby(ServerLevel netherLevel, BlockPos portalPos) {
        // 포탈 주변에 이미 Portal Guardian이 있는지 확인
        AABB searchArea = new AABB(portalPos).m_82400_(15.0); // 15블록 반경

        for (Entity entity : netherLevel.m_45976_(PortalGuardianEntity.class, searchArea)) {
            if (entity instanceof PortalGuardianEntity) {
                System.out.println("Found existing Portal Guardian at: " + entity.m_20183_());
                return true;
            }
        }
        return false;
    }

    /**
     * Searches a 7x7x7 cube in x, y, z loop order, and the first portal block found decides the
     * result. If there is none, a safe spot near the converted point is used.
     */
    private static BlockPos findNetherPortalOrSafePosition(ServerLevel netherLevel, BlockPos searchCenter) {
        for (int x = -3; x <= 3; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -3; z <= 3; z++) {
                    BlockPos checkPos = searchCenter.m_7918_(x, y, z);

                    // 포탈 블록을 발견한 경우에만 처리
                    if (netherLevel.m_8055_(checkPos).m_60734_() == Blocks.f_50142_) {
                        // The first hit is only a seed: findPortalCenter rescans around it to get
                        // the whole portal's midpoint before a standing spot is sought.
                        BlockPos portalCenter = findPortalCenter(netherLevel, checkPos);
                        return findVeryClosePosition(netherLevel, portalCenter);
                    }
                }
            }
        }

        // 포탈을 찾지 못한 경우 안전한 위치 반환
        return findSafeSpawnPosition(netherLevel, searchCenter);
    }

    /**
     * Tries the nine columns around the centre at the centre's own height, x before z. It returns
     * the block above the floor found under the first entrance column, and falls back to the
     * portal centre itself if no column qualifies.
     */
    private static BlockPos findVeryClosePosition(ServerLevel netherLevel, BlockPos portalCenter) {
        // 포탈 중심 주변 1블록 안에서 입구 옆 발판 위 위치 찾기

        // 포탈 프레임을 감지해서 입구 찾기
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                BlockPos testPos = portalCenter.m_7918_(x, 0, z);

                if (isPortalEntrance(netherLevel, testPos)) {
                    // 포탈 입구 발견, 바로 옆 안전한 위치 찾기
                    BlockPos groundPos = findGroundBelow(netherLevel, testPos);
                    if (groundPos != null) {
                        // Moves one up from the solid floor block into the first of the two air
                        // blocks that findGroundBelow checked.
                        return groundPos.m_7494_();
                    }
                }
            }
        }

        // 기본 위치 (포탈 중심)
        return portalCenter;
    }

    /**
     * Needs m_60795_ on the position itself and Blocks.f_50080_ in at least one of the eight
     * neighbours at the same height; the centre offset is skipped because the position was already
     * tested.
     */
    private static boolean isPortalEntrance(ServerLevel level, BlockPos pos) {
        // 포탈 입구 판별: 해당 위치가 비어있고 주변에 포탈 프레임이 있는지
        if (!level.m_8055_(pos).m_60795_()) {
            return false;
        }

        // 주변 8방향에 포탈 프레임이 있는지 확인
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                if (dx == 0 && dz == 0) continue;

                BlockPos checkPos = pos.m_7918_(dx, 0, dz);
                if (level.m_8055_(checkPos).m_60734_() == Blocks.f_50080_) {
                    return true; // 흑요석 발견
                }
            }
        }
        return false;
    }

    /**
     * Walks down six blocks, offsets 0 to -5, and returns the first block that passes m_60838_
     * with m_60795_ on both blocks above it. A null result makes findVeryClosePosition move on to
     * the next column.
     */
    private static BlockPos findGroundBelow(ServerLevel level, BlockPos startPos) {
        // 해당 위치에서 아래로 내려가며 안전한 발판 찾기
        for (int y = 0; y >= -5; y--) {
            BlockPos checkPos = startPos.m_7918_(0, y, 0);
            if (level.m_8055_(checkPos).m_60838_(level, checkPos)) { // 고체 블록
                // 그 위 2블록이 비어있는지 확인
                BlockPos abovePos = checkPos.m_7494_();
                BlockPos above2Pos = checkPos.m_6630_(2);
                if (level.m_8055_(abovePos).m_60795_() && level.m_8055_(above2Pos).m_60795_()) {
                    return checkPos;
                }
            }
        }
        return null;
    }

    /**
     * Each radius from 3 to 8 covers the whole square from -radius to radius, not just its ring,
     * so inner columns are checked again at every larger radius. Radius 3 already covers the full
     * 7x7 square, so the centre column is among the first tried. Within a column, y runs from -5
     * to 10, so the lowest qualifying floor wins.
     */
    private static BlockPos findSafeSpawnPosition(ServerLevel level, BlockPos portalPos) {
        // 포탈 중심에서 3-8블록 떨어진 안전한 위치 찾기
        for (int radius = 3; radius <= 8; radius++) {
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos checkPos = portalPos.m_7918_(x, 0, z);

                    // 해당 위치에서 안전한 스폰 좌표 찾기
                    for (int y = -5; y <= 10; y++) {
                        BlockPos testPos = checkPos.m_7918_(0, y, 0);
                        BlockPos abovePos = testPos.m_7494_();
                        BlockPos above2Pos = testPos.m_6630_(2);

                        if (level.m_8055_(testPos).m_60838_(level, testPos) && // 고체 블록
                                level.m_8055_(abovePos).m_60795_() && // 공기
                                level.m_8055_(above2Pos).m_60795_()) { // 공기

                            // The air block above the floor is returned, so the guardian stands on
                            // testPos.
                            return abovePos;
                        }
                    }
                }
            }
        }

        // If nothing in the 17x17 area qualifies, the converted point is used as it is.
        return portalPos;
    }
}
