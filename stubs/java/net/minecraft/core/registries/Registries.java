// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.material.Fluid;

public class Registries {
    public static final ResourceKey<Block> BLOCK = key("block");
    public static final ResourceKey<Item> ITEM = key("item");
    public static final ResourceKey<Feature<?>> FEATURE = key("worldgen/feature");
    public static final ResourceKey<CreativeModeTab> CREATIVE_MODE_TAB = key("creative_mode_tab");
    public static final ResourceKey<Biome> BIOME = key("worldgen/biome");
    public static final ResourceKey<Fluid> FLUID = key("fluid");

    /**
     * Registry keys get a null parent here; Minecraft's registry keys have minecraft:root as
     * parent.
     */
    private static <T> ResourceKey<T> key(String path) { return new ResourceKey<>(null, ResourceLocation.withDefaultNamespace(path)); }
}
