// Stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final Property<Direction> HORIZONTAL_FACING = new Property<>(List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
    public static final Property<Integer> LAYERS = new Property<>(List.of(1, 2, 3, 4, 5, 6, 7, 8));
    public static final Property<Boolean> PERSISTENT = new Property<>(List.of(false, true));
}
