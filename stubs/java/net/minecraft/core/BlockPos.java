// Stand-in.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos offset(int x, int y, int z) { return new BlockPos(getX + x, getY + y, getZ + z); }
    public BlockPos above(int distance) { return offset(0, distance, 0); }
    public BlockPos above() { return above(1); }
    public BlockPos below() { return above(-1); }
    public BlockPos relative(Direction side) { return offset(side.getStepX(), side.stepY, side.getStepZ()); }
}
