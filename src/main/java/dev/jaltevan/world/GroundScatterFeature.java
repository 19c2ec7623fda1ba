/*
 * Scatters fallen stick blocks on the ground near trees in tagged biomes, within the chunk being
 * generated. place turns the configured frequency into a number of attempts and picks a random
 * column for each. It drops the position through any leaves with groundBelowTaggedCanopy. It
 * places a random stick state only where the biome tag, canPlace and hasNearbyTree all agree and a
 * half chance passes. hasNearbyTree looks for a trunk of two logs on a root-support block with
 * natural leaves above, and reads only inside the chunk.
 */
package dev.jaltevan.world;

import dev.jaltevan.Jaltevan;
import dev.jaltevan.JaltevanConfig;
import dev.jaltevan.JaltevanTags;
import dev.jaltevan.block.GroundResourceBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SnowLayerBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public final class GroundScatterFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Horizontal offsets searched for leaves at each height above a trunk base: the trunk itself,
     * the axis points at 2 and 4, and the diagonals at 2.
     */
    private static final int[][] CANOPY_OFFSETS = {
            {0, 0}, {2, 0}, {-2, 0}, {0, 2}, {0, -2},
            {2, 2}, {2, -2}, {-2, 2}, {-2, -2},
            {4, 0}, {-4, 0}, {0, 4}, {0, -4}
    };
    /**
     * Limits both the downward walk through a canopy and the upward leaf search.
     */
    private static final int MAX_CANOPY_HEIGHT = 64;

    public GroundScatterFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if (!JaltevanConfig.FALLEN_STICKS.get()) {
            return false;
        }
        // A frequency of 0.35 gives 3.5, which means three attempts and a 50% chance of a fourth.
        double scaled = 10.0 * JaltevanConfig.STICK_FREQUENCY.get();
        if (scaled <= 0.0) {
            return false;
        }

        WorldGenLevel level = context.level();
        RandomSource random = context.random();
        // Masking off the low four bits gives the chunk's corner: x 37 becomes 32, and x -5
        // becomes -16.
        int minX = context.origin().getX() & ~15;
        int minZ = context.origin().getZ() & ~15;
        // The fractional part of the scaled frequency becomes the chance of one extra attempt.
        int attempts = (int) scaled + (random.nextDouble() < scaled % 1 ? 1 : 0);
        boolean placed = false;
        for (int i = 0; i < attempts; i++) {
            int x = minX + random.nextInt(16);
            int z = minZ + random.nextInt(16);
            // This heightmap ignores leaves, so pos usually sits on the ground already;
            // groundBelowTaggedCanopy handles the case where leaves remain directly below.
            BlockPos pos = new BlockPos(x, level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z), z);
            pos = groundBelowTaggedCanopy(level, pos);
            // Even a candidate that passes every check is placed only half the time.
            if (!level.getBiome(pos).is(JaltevanTags.STICK_BIOMES) || !canPlace(level, pos)
                    || !hasNearbyTree(level, pos, minX, minZ) || random.nextFloat() >= 0.5F) {
                continue;
            }
            // placed ends up true if any setBlock succeeded during the loop.
            placed |= level.setBlock(pos, Jaltevan.FALLEN_STICK.get().randomState(random), Block.UPDATE_CLIENTS);
        }
        return placed;
    }

    /**
     * The cover at pos may be air, short grass, fern, or snow of at most two layers, and the
     * stick's own survival rule must also hold there.
     */
    public boolean canPlace(WorldGenLevel level, BlockPos pos) {
        BlockState cover = level.getBlockState(pos);
        boolean replaceable = cover.isAir()
                || cover.is(Blocks.SHORT_GRASS)
                || cover.is(Blocks.FERN)
                || (cover.is(Blocks.SNOW) && cover.getValue(SnowLayerBlock.LAYERS) <= 2);
        return !level.isOutsideBuildHeight(pos)
                && level.ensureCanWrite(pos)
                && replaceable
                && level.getFluidState(pos).isEmpty()
                && Jaltevan.FALLEN_STICK.get().defaultBlockState().canSurvive(level, pos);
    }

    // Moves down through air and leaves until the block below is solid ground.
    private static BlockPos groundBelowTaggedCanopy(WorldGenLevel level, BlockPos pos) {
        // Returns pos unchanged unless leaves lie directly beneath it.
        if (!level.getBlockState(pos.below()).is(BlockTags.LEAVES)) {
            return pos;
        }
        // The walk stops after MAX_CANOPY_HEIGHT steps or at the bottom of the build height, so
        // pos may end above leaves if either limit is hit first.
        for (int i = 0; i < MAX_CANOPY_HEIGHT && !level.isOutsideBuildHeight(pos.below()); i++, pos = pos.below()) {
            BlockState below = level.getBlockState(pos.below());
            if (!below.isAir() && !below.is(BlockTags.LEAVES)) {
                break;
            }
        }
        return pos;
    }

    /**
     * Checks columns within a circle of radius 3 (dx²+dz² ≤ 9, so (3,0) is included but (2,3),
     * giving 13, is not), from two blocks below pos to eight above. A trunk base is a log with
     * another log above it and a TREE_ROOT_SUPPORT block below it.
     */
    public static boolean hasNearbyTree(WorldGenLevel level, BlockPos pos, int minX, int minZ) {
        for (int dx = -3; dx <= 3; dx++) {
            for (int dz = -3; dz <= 3; dz++) {
                if (dx * dx + dz * dz > 9 || !inside(pos.getX() + dx, pos.getZ() + dz, minX, minZ)) {
                    continue;
                }
                for (int dy = -2; dy <= 8; dy++) {
                    BlockPos base = pos.offset(dx, dy, dz);
                    if (!level.getBlockState(base).is(BlockTags.LOGS)
                            || !level.getBlockState(base.above()).is(BlockTags.LOGS)
                            || !level.getBlockState(base.below()).is(JaltevanTags.TREE_ROOT_SUPPORT)) {
                        continue;
                    }

                    // A trunk counts as a tree only when natural (non-persistent) leaves sit above it.
                    for (int height = 2; height <= MAX_CANOPY_HEIGHT; height++) {
                        for (int[] offset : CANOPY_OFFSETS) {
                            BlockPos leaf = base.offset(offset[0], height, offset[1]);
                            // Leaf positions outside the chunk or the build height are skipped, so
                            // a canopy lying mostly in a neighbouring chunk may not be found.
                            if (!inside(leaf.getX(), leaf.getZ(), minX, minZ) || level.isOutsideBuildHeight(leaf)) {
                                continue;
                            }
                            BlockState state = level.getBlockState(leaf);
                            // Leaves that have no PERSISTENT property also count as natural.
                            if (state.is(BlockTags.LEAVES) && (!state.hasProperty(LeavesBlock.PERSISTENT) || !state.getValue(LeavesBlock.PERSISTENT))) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same chunk test as the gravel feature: x and z must fall within the 16 blocks that start at
     * minX and minZ.
     */
    private static boolean inside(int x, int z, int minX, int minZ) {
        return x >= minX && x < minX + 16 && z >= minZ && z < minZ + 16;
    }
}
