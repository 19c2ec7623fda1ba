// Stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.level.Level;

public class Player extends net.minecraft.world.entity.LivingEntity {
    public enum GameType { SURVIVAL, CREATIVE, SPECTATOR }

    private final GameType mode;

    public Player(Level level, GameType mode) { super(level); this.mode = mode; }

    public boolean isCreative() { return mode == GameType.CREATIVE; }
    public boolean isSpectator() { return mode == GameType.SPECTATOR; }
}
