// Stand-in.
package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final java.util.Map<ModConfig.Type, ModConfigSpec> configs = new java.util.EnumMap<>(ModConfig.Type.class);

    /**
     * A second spec of a type replaces the first, where NeoForge builds a ModConfig for each call.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.put(type, spec); }
    public ModConfigSpec getConfig(ModConfig.Type type) { return configs.get(type); }
}
