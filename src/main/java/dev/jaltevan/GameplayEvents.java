/*
 * Makes breaking blocks in the requires-axe tag need an axe, and adds plant fiber drops when a
 * fibrous plant is cut with the primitive knife. The left-click and break handlers share
 * isLogBreakingBlocked. Cancelling the left click stops mining from starting, and cancelling the
 * break event catches any break that still goes through. The drop handler only adds to the block's
 * drop list, so the normal drops stay.
 */
package dev.jaltevan;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.util.FakePlayer;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockDropsEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public final class GameplayEvents {
    /**
     * An empty stack is never an axe. Otherwise any one of three checks is enough: the common axes
     * tag, this mod's own axe tag, or the AXE_DIG ability, which also covers tools that act as
     * axes without being tagged.
     */
    public static boolean isAxe(ItemStack stack) {
        return !stack.isEmpty() && (stack.is(ItemTags.AXES) || stack.is(JaltevanTags.VALID_AXES) || stack.canPerformAction(ItemAbilities.AXE_DIG));
    }

    /**
     * Every condition must hold for a block to count as blocked. Creative, spectator and fake
     * players (automation) are never blocked. The config value is read on each call, so a change
     * takes effect without re-registering the handlers.
     */
    public static boolean isLogBreakingBlocked(Player player, BlockState state) {
        return JaltevanConfig.REQUIRE_AXE.get()
                && !player.isCreative()
                && !player.isSpectator()
                && !(player instanceof FakePlayer)
                && state.is(JaltevanTags.REQUIRES_AXE)
                && !isAxe(player.getMainHandItem());
    }

    @SubscribeEvent
    public void onLeftClick(PlayerInteractEvent.LeftClickBlock event) {
        // The left-click event carries only a position, so the state is looked up from the level.
        if (isLogBreakingBlocked(event.getEntity(), event.getLevel().getBlockState(event.getPos()))) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onBreak(BlockEvent.BreakEvent event) {
        if (isLogBreakingBlocked(event.getPlayer(), event.getState())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onPlantDrops(BlockDropsEvent event) {
        // Breaks by anything that is not a player, and breaks by creative players, get no extra
        // fiber.
        if (!(event.getBreaker() instanceof Player player) || player.isCreative()) {
            return;
        }
        if (event.getState().is(JaltevanTags.FIBROUS_PLANTS) && event.getTool().is(Jaltevan.PRIMITIVE_KNIFE.get())) {
            BlockPos position = event.getPos();
            // The fiber spawns at the block's horizontal centre, 0.2 above its base; position (10,
            // 64, -3) gives (10.5, 64.2, -2.5).
            event.getDrops().add(new ItemEntity(event.getLevel(), position.getX() + 0.5, position.getY() + 0.2, position.getZ() + 0.5, new ItemStack(Jaltevan.PLANT_FIBER.get())));
        }
    }
}
