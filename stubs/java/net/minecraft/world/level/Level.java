// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;

public class Level implements WorldGenLevel {
    public final boolean isClientSide;
    private final ResourceLocation biome;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(ResourceLocation biome, boolean isClientSide) { this.biome = biome; this.isClientSide = isClientSide; }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
    public Holder<Biome> getBiome(BlockPos pos) { return tag -> tag.contains(biome); }
    public boolean isOutsideBuildHeight(BlockPos pos) { return pos.getY() < -64 || pos.getY() >= 320; }
    public boolean ensureCanWrite(BlockPos pos) { return !isOutsideBuildHeight(pos); }

    /**
     * Stores the state with no flag handling or neighbour updates, unlike Minecraft's setBlock.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }

    public int getHeight(Heightmap.Types type, int x, int z) {
        int y = 319;
        for (BlockState state; y >= -64; y--) {
            state = getBlockState(new BlockPos(x, y, z));
            // Every type but WORLD_SURFACE is handled here as motion-blocking without leaves.
            if (type == Heightmap.Types.WORLD_SURFACE ? !state.isAir() : (state.blocksMotion() || !state.getFluidState().isEmpty()) && !state.is(net.minecraft.tags.BlockTags.LEAVES)) {
                break;
            }
        }
        return y + 1;
    }
}
