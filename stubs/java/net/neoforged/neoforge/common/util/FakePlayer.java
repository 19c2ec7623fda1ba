// Stand-in.
package net.neoforged.neoforge.common.util;

public class FakePlayer extends net.minecraft.world.entity.player.Player {
    /**
     * Takes any Level and no profile; NeoForge's needs a ServerLevel and GameProfile.
     */
    public FakePlayer(net.minecraft.world.level.Level level) { super(level, GameType.SURVIVAL); }
}
