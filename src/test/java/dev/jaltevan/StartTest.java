/*
 * Writes a server config into a world directory, starts a dedicated server on it, and checks the
 * mod's registry ids and their order, the log rule and the config values read.
 */
package dev.jaltevan;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import org.junit.jupiter.api.Test;

/** A dedicated server on a world whose server config sets some options. */
class StartTest {
    @Test
    void startsOnWorldConfig() throws Exception {
        Path world = Path.of("target/server");
        // createDirectories returns the serverconfig folder, so the file is written at
        // target/server/serverconfig/jaltevan-server.toml. The last two keys sit in the worldgen
        // table.
        Files.writeString(Files.createDirectories(world.resolve("serverconfig")).resolve("jaltevan-server.toml"), "requireAxeForLogs = false\n[worldgen]\nstickFrequency = 12\nfallenSticks = 0");
        ModLoader.start(Dist.DEDICATED_SERVER, world);
        // Collects ids from all registries, keeps only the jaltevan namespace and compares paths
        // in iteration order.
        assertEquals(List.of("fallen_stick", "plant_fiber", "primitive_knife", "primitive_axe", "fallen_sticks", "bank_gravel", "jaltevan"),
                ModLoader.REGISTRIES.values().stream().flatMap(entries -> entries.keySet().stream()).filter(id -> id.getNamespace().equals("jaltevan")).map(id -> id.getPath()).toList());
        // With requireAxeForLogs off, a bare-handed survival player is not blocked.
        assertFalse(GameplayEvents.isLogBreakingBlocked(new Player(null, Player.GameType.SURVIVAL), Blocks.OAK_LOG.defaultBlockState()));
        assertEquals(8.0, JaltevanConfig.STICK_FREQUENCY.get());
        assertTrue(JaltevanConfig.FALLEN_STICKS.get() && JaltevanConfig.BANK_GRAVEL.get());
    }
}
