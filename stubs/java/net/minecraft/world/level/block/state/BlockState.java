// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.fml.ModLoader;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    public boolean is(net.minecraft.tags.TagKey<Block> tag) { return tag.contains(ModLoader.idOf(block)); }
    public boolean is(Block other) { return block == other; }
    public boolean isAir() { return block == Blocks.AIR; }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
    public boolean blocksMotion() { return block.properties.hasCollision; }
    /**
     * Any block with collision counts as sturdy on every face here, whereas Minecraft tests the
     * face's shape.
     */
    public boolean isFaceSturdy(LevelReader level, BlockPos pos, Direction face) { return blocksMotion(); }
    public boolean canSurvive(LevelReader level, BlockPos pos) { return block.canSurvive(this, level, pos); }
    public float getDestroySpeed(LevelReader level, BlockPos pos) { return block.properties.destroyTime; }
    public FluidState getFluidState() { return block.properties.liquid ? new FluidState(ModLoader.idOf(block)) : FluidState.EMPTY; }

    public <T extends Comparable<T>> T getValue(Property<T> property) { return (T) values.get(property); }

    /**
     * Does not check that the block has the property, whereas Minecraft throws for one it lacks.
     */
    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
}
