// Stand-in: a state property's values, the first its default.
package net.minecraft.world.level.block.state.properties;

public record Property<T extends Comparable<T>>(java.util.List<T> values) {
}
