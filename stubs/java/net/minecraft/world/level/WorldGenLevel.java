// Stand-in.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface WorldGenLevel extends LevelReader {
    boolean setBlock(BlockPos pos, net.minecraft.world.level.block.state.BlockState state, int flags);
    boolean ensureCanWrite(BlockPos pos);
}
