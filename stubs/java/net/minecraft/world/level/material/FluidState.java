// Stand-in.
package net.minecraft.world.level.material;

public record FluidState(net.minecraft.resources.ResourceLocation fluid) {
    /**
     * Empty means a null fluid id here.
     */
    public static final FluidState EMPTY = new FluidState(null);

    public boolean isEmpty() { return fluid == null; }
    public boolean is(net.minecraft.tags.TagKey<Fluid> tag) { return tag.contains(fluid); }
}
