// Stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;

public abstract class PlayerInteractEvent extends net.neoforged.bus.api.Event {
    private final Player player;
    private final BlockPos pos;

    protected PlayerInteractEvent(Player player, BlockPos pos) { this.player = player; this.pos = pos; }

    public Player getEntity() { return player; }
    public net.minecraft.world.level.Level getLevel() { return player.level(); }
    public BlockPos getPos() { return pos; }

    public static class LeftClickBlock extends PlayerInteractEvent implements net.neoforged.bus.api.ICancellableEvent {
        /**
         * Lacks the face and action that NeoForge's left-click event carries.
         */
        public LeftClickBlock(Player player, BlockPos pos) { super(player, pos); }
    }
}
