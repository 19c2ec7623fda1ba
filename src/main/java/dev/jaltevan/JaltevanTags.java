/*
 * Declares the block, item and biome tag keys used across the mod, all in the mod's namespace. A
 * key is only a name: which blocks, items or biomes belong to it comes from data files. The two
 * helpers pick the registry for block and biome keys.
 */
package dev.jaltevan;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public final class JaltevanTags {
    public static final TagKey<Block> RESOURCE_GROUND = block("resource_ground");
    public static final TagKey<Block> TREE_ROOT_SUPPORT = block("tree_root_support");
    public static final TagKey<Block> GRAVEL_BANK_GROUND = block("gravel_bank_ground");
    public static final TagKey<Block> FIBROUS_PLANTS = block("fibrous_plants");
    public static final TagKey<Block> REQUIRES_AXE = block("requires_axe");
    /**
     * There is no item helper, so this item key is created inline the same way the helpers do it.
     */
    public static final TagKey<Item> VALID_AXES = TagKey.create(Registries.ITEM, Jaltevan.id("valid_axes"));
    /**
     * The field names do not match the tag paths. STICK_BIOMES is jaltevan:has_fallen_sticks, and
     * GRAVEL_BIOMES is jaltevan:has_bank_gravel.
     */
    public static final TagKey<Biome> STICK_BIOMES = biome("has_fallen_sticks");
    public static final TagKey<Biome> GRAVEL_BIOMES = biome("has_bank_gravel");

    private static TagKey<Block> block(String name) {
        return TagKey.create(Registries.BLOCK, Jaltevan.id(name));
    }

    private static TagKey<Biome> biome(String name) {
        return TagKey.create(Registries.BIOME, Jaltevan.id(name));
    }

    private JaltevanTags() {
    }
}
