package dev.jaltevan;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.Test;

/** A dedicated server on a new world. */
class StartTest {
    @Test
    void startsOnWorldConfig() throws Exception {
        Path world = Path.of("target/server");
        assertSame(JaltevanConfig.SPEC, ModLoader.start(Dist.DEDICATED_SERVER, world).getConfig(ModConfig.Type.SERVER));
        assertEquals(List.of("fallen_stick", "plant_fiber", "primitive_knife", "primitive_axe", "fallen_sticks", "bank_gravel", "jaltevan"),
                ModLoader.REGISTRIES.values().stream().flatMap(entries -> entries.keySet().stream()).filter(id -> id.getNamespace().equals("jaltevan")).map(id -> id.getPath()).toList());
    }
}
