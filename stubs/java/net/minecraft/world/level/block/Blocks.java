// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = register("air", new Block(Properties.of().noCollission()));
    public static final Block DIRT = solid("dirt", 0.5F);
    public static final Block GRASS_BLOCK = solid("grass_block", 0.6F);
    public static final Block GRAVEL = solid("gravel", 0.6F);
    public static final Block OAK_LOG = solid("oak_log", 2.0F);
    /**
     * Water is a plain Block here with a liquid flag, whereas Minecraft's water is a LiquidBlock.
     */
    public static final Block WATER = register("water", new Block(Properties.of().liquid().strength(100.0F)));
    public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(Properties.of().strength(0.2F)));
    public static final Block SHORT_GRASS = register("short_grass", new Block(Properties.of().noCollission().instabreak()));
    public static final Block FERN = register("fern", new Block(Properties.of().noCollission().instabreak()));
    public static final Block SNOW = register("snow", new SnowLayerBlock(Properties.of().noCollission().strength(0.1F)));

    private static Block solid(String name, float strength) { return register(name, new Block(Properties.of().strength(strength))); }

    private static Block register(String name, Block block) {
        return net.neoforged.fml.ModLoader.register(net.minecraft.core.registries.Registries.BLOCK, net.minecraft.resources.ResourceLocation.withDefaultNamespace(name), block);
    }
}
