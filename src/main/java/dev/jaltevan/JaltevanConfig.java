/*
 * Builds the server config spec in a static initializer, which lets every option handle be a final
 * field. Gameplay and world generation code read the options through get() on these handles. The
 * order of the define calls sets the layout of the file, and push and pop wrap the four world
 * generation options in a "worldgen" section.
 */
package dev.jaltevan;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class JaltevanConfig {
    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.BooleanValue REQUIRE_AXE;
    public static final ModConfigSpec.BooleanValue FALLEN_STICKS;
    public static final ModConfigSpec.BooleanValue BANK_GRAVEL;
    public static final ModConfigSpec.DoubleValue STICK_FREQUENCY;
    public static final ModConfigSpec.DoubleValue GRAVEL_FREQUENCY;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        // This option is defined before push, so it stays at the top level of the file and is not
        // placed under worldgen.
        REQUIRE_AXE = builder.comment("Require axes for player log breaking. Creative and automation are unaffected.")
                .define("requireAxeForLogs", true);
        // This section stays open until the pop below, so fallenSticks, bankGravel and both
        // frequencies are nested under worldgen.
        builder.comment("World generation affects newly generated chunks only. Restart after changing these options.").push("worldgen");
        FALLEN_STICKS = builder.comment("Generate collectible fallen sticks only beside rooted trees with a canopy.")
                .define("fallenSticks", true);
        BANK_GRAVEL = builder.comment("Add small, shallow vanilla gravel patches beside actual water.")
                .define("bankGravel", true);
        STICK_FREQUENCY = builder.comment("Tree-side twig attempt multiplier. 0 disables placement; 1 uses ten candidates per chunk.")
                .defineInRange("stickFrequency", 1.0, 0.0, 8.0);
        GRAVEL_FREQUENCY = builder.comment("Bank gravel eligibility multiplier. 0 disables it; 1 gives a 25% chunk eligibility chance. Always at most one patch of three blocks.")
                .defineInRange("gravelFrequency", 1.0, 0.0, 8.0);
        builder.pop();
        // The spec can only be built after every option has been defined, so this line comes last.
        SPEC = builder.build();
    }

    private JaltevanConfig() {
    }
}
