// Stand-in.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelReader {
    BlockState getBlockState(BlockPos pos);
    net.minecraft.world.level.material.FluidState getFluidState(BlockPos pos);
    int getHeight(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z);
    Holder<net.minecraft.world.level.biome.Biome> getBiome(BlockPos pos);
    boolean isOutsideBuildHeight(BlockPos pos);
}
