// Starts the mod as a client on world args[0], prints its tab, runs both features with seed args[1]
// on a chunk of forest and prints what they placed.
package dev.jaltevan.example;

import dev.jaltevan.Jaltevan;
import java.nio.file.Path;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public class Example {
    public static void main(String[] args) throws Exception {
        // Runs before any Jaltevan holder is read with get() below.
        ModLoader.start(Dist.CLIENT, Path.of(args[0]));
        Jaltevan.TAB.get().getDisplayItems().forEach(stack -> System.out.println("tab item " + ModLoader.idOf(stack.getItem())));
        Level level = world("forest");
        // parseLong throws unless args[1] is a decimal long.
        long seed = Long.parseLong(args[1]);
        // Sticks go first, so the gravel feature runs on a level that already holds them.
        place(level, Jaltevan.FALLEN_STICKS.get(), seed);
        place(level, Jaltevan.BANK_GRAVEL.get(), seed);
        // Each i names a cell: x = i % 16, z = i / 16 % 16 and y = 63 + i / 256, so the 512 cells
        // cover y 63 and 64. For example, i = 300 gives x 12, y 64, z 2.
        for (int i = 0; i < 512; i++) {
            BlockState state = level.getBlockState(new BlockPos(i % 16, 63 + i / 256, i / 16 % 16));
            // Only gravel and fallen sticks are printed. values() lists the state's property
            // values, such as a stick's facing.
            if (state.is(Blocks.GRAVEL) || state.is(Jaltevan.FALLEN_STICK.get())) {
                System.out.println("placed " + ModLoader.idOf(state.block()) + " " + state.values().values() + " at " + i % 16 + " " + (63 + i / 256) + " " + i / 16 % 16);
            }
        }
    }

    /** Grass on dirt at y 63, an oak at x 4 z 4 with leaves at y 67 and 68, a pond at x and z 10 to 12. */
    public static Level world(String biome) {
        Level level = new Level(ResourceLocation.withDefaultNamespace(biome), false);
        for (int i = 0; i < 256; i++) {
            int x = i % 16, z = i / 16;
            // True on the 5 by 5 square with x and z from 2 to 6, centred on the trunk.
            boolean canopy = Math.abs(x - 4) <= 2 && Math.abs(z - 4) <= 2;
            set(level, x, 62, z, Blocks.DIRT);
            set(level, x, 63, z, x >= 10 && x <= 12 && z >= 10 && z <= 12 ? Blocks.WATER : Blocks.GRASS_BLOCK);
            set(level, x, 67, z, canopy ? Blocks.OAK_LEAVES : Blocks.AIR);
            set(level, x, 68, z, canopy ? Blocks.OAK_LEAVES : Blocks.AIR);
        }
        // This runs after the layer loop, so the log at y 67 replaces the leaf placed there.
        for (int y = 64; y <= 67; y++) {
            set(level, 4, y, 4, Blocks.OAK_LOG);
        }
        return level;
    }

    public static boolean place(Level level, Feature<NoneFeatureConfiguration> feature, long seed) {
        // A new RandomSource per call means the same seed gives each feature the same random
        // sequence. The origin is the chunk corner at y 64.
        return feature.place(new FeaturePlaceContext<>(level, RandomSource.create(seed), new BlockPos(0, 64, 0), NoneFeatureConfiguration.INSTANCE));
    }

    public static void set(Level level, int x, int y, int z, Block block) {
        level.setBlock(new BlockPos(x, y, z), block.defaultBlockState(), Block.UPDATE_CLIENTS);
    }
}
