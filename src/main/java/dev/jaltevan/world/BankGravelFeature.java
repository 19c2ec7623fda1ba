/*
 * Places a small patch of gravel on the bare surface beside open water, inside the chunk being
 * generated, when the config enables it and a roll scaled by the configured frequency passes.
 * place tries up to four random columns, finds each column's top block with groundAt and checks it
 * with canReplace and hasNearbyGravel. The first accepted block becomes gravel, and up to two of
 * its horizontal neighbours may follow. Every read and write stays within the 16x16 chunk through
 * inside, using minX and minZ taken from the origin.
 */
package dev.jaltevan.world;

import dev.jaltevan.JaltevanConfig;
import dev.jaltevan.JaltevanTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public final class BankGravelFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * The four horizontal neighbours; place starts from a random index into this array so that no
     * side is always tried first.
     */
    private static final Direction[] EDGES = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};

    public BankGravelFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        if (!JaltevanConfig.BANK_GRAVEL.get()) {
            return false;
        }
        double frequency = JaltevanConfig.GRAVEL_FREQUENCY.get();
        if (frequency <= 0.0) {
            return false;
        }
        RandomSource random = context.random();
        // The chance to run at all is a quarter of the frequency, capped at 1: a frequency of 2.0
        // gives 0.5, and 4.0 or more always passes.
        if (random.nextFloat() >= Math.min(1.0, 0.25 * frequency)) {
            return false;
        }

        WorldGenLevel level = context.level();
        // Placement stays inside the chunk being generated.
        int minX = context.origin().getX() & ~15;
        int minZ = context.origin().getZ() & ~15;
        // At most four columns are tried, and the method returns at the first one whose center is
        // placed, so one call makes at most one patch.
        for (int attempt = 0; attempt < 4; attempt++) {
            int x = minX + random.nextInt(16);
            int z = minZ + random.nextInt(16);
            BlockPos center = groundAt(level, x, z);
            if (!canReplace(level, center, minX, minZ) || hasNearbyGravel(level, center, minX, minZ)) {
                continue;
            }
            if (!level.setBlock(center, Blocks.GRAVEL.defaultBlockState(), Block.UPDATE_CLIENTS)) {
                continue;
            }

            int count = 1;
            // Each neighbour is tried only on a coin flip, and count stops the loop at three
            // blocks, the center plus two neighbours.
            int start = random.nextInt(EDGES.length);
            for (int i = 0; i < EDGES.length && count < 3; i++) {
                if (!random.nextBoolean()) {
                    continue;
                }
                Direction direction = EDGES[(start + i) % EDGES.length];
                int px = x + direction.getStepX();
                int pz = z + direction.getStepZ();
                if (!inside(px, pz, minX, minZ)) {
                    continue;
                }
                BlockPos edge = groundAt(level, px, pz);
                // A neighbour must be within one block of the center's height and must pass
                // canReplace itself, including its own water check.
                if (Math.abs(edge.getY() - center.getY()) <= 1
                        && canReplace(level, edge, minX, minZ)
                        && level.setBlock(edge, Blocks.GRAVEL.defaultBlockState(), Block.UPDATE_CLIENTS)) {
                    count++;
                }
            }
            // Returns true once the center is placed, even if no neighbour was added.
            return true;
        }
        return false;
    }

    /**
     * WORLD_SURFACE gives the Y just above the highest non-air block, so subtracting one gives
     * that top block.
     */
    private static BlockPos groundAt(WorldGenLevel level, int x, int z) {
        return new BlockPos(x, level.getHeight(Heightmap.Types.WORLD_SURFACE, x, z) - 1, z);
    }

    public boolean canReplace(WorldGenLevel level, BlockPos ground, int minX, int minZ) {
        // The heightmap comparison rejects any block that is not the top of its column, such as
        // ground under an overhang.
        if (!inside(ground.getX(), ground.getZ(), minX, minZ)
                || level.isOutsideBuildHeight(ground)
                || !level.ensureCanWrite(ground)
                || !level.getBiome(ground).is(JaltevanTags.GRAVEL_BIOMES)
                || level.getHeight(Heightmap.Types.WORLD_SURFACE, ground.getX(), ground.getZ()) != ground.getY() + 1) {
            return false;
        }

        BlockState state = level.getBlockState(ground);
        // Existing gravel is rejected here, and hasNearbyGravel also keeps new patches away from
        // it.
        if (!state.is(JaltevanTags.GRAVEL_BANK_GROUND)
                || state.is(Blocks.GRAVEL)
                || !state.getFluidState().isEmpty()
                || !state.isFaceSturdy(level, ground, Direction.UP)
                || !level.getBlockState(ground.above()).isAir()
                || !level.getBlockState(ground.below()).isFaceSturdy(level, ground.below(), Direction.UP)) {
            return false;
        }

        // Requires open surface water beside the block, level with it or one higher.
        for (Direction direction : EDGES) {
            BlockPos water = ground.relative(direction);
            if (!inside(water.getX(), water.getZ(), minX, minZ)) {
                continue;
            }
            for (int dy = 0; dy <= 1; dy++) {
                BlockPos surface = water.above(dy);
                // Water counts only when air is above it and it is the top of its column, so
                // covered water does not qualify.
                if (level.getFluidState(surface).is(FluidTags.WATER)
                        && level.getBlockState(surface.above()).isAir()
                        && level.getHeight(Heightmap.Types.WORLD_SURFACE, surface.getX(), surface.getZ()) == surface.getY() + 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Looks for gravel in a 5x5 area around the center, from one block below to one above,
     * skipping columns outside the chunk.
     */
    private static boolean hasNearbyGravel(WorldGenLevel level, BlockPos center, int minX, int minZ) {
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                if (!inside(center.getX() + dx, center.getZ() + dz, minX, minZ)) {
                    continue;
                }
                for (int dy = -1; dy <= 1; dy++) {
                    if (level.getBlockState(center.offset(dx, dy, dz)).is(Blocks.GRAVEL)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when the column lies in the chunk that starts at minX and minZ; for minX 32, x must be
     * from 32 to 47.
     */
    private static boolean inside(int x, int z, int minX, int minZ) {
        return x >= minX && x < minX + 16 && z >= minZ && z < minZ + 16;
    }
}
