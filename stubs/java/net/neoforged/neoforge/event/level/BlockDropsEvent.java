// Stand-in.
package net.neoforged.neoforge.event.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockDropsEvent extends BlockEvent implements net.neoforged.bus.api.ICancellableEvent {
    private final List<ItemEntity> drops;
    private final LivingEntity breaker;
    private final ItemStack tool;

    /**
     * Has no block entity or experience, unlike NeoForge's event, which takes a ServerLevel.
     */
    public BlockDropsEvent(Level level, BlockPos pos, BlockState state, List<ItemEntity> drops, LivingEntity breaker, ItemStack tool) {
        super(level, pos, state);
        this.drops = drops;
        this.breaker = breaker;
        this.tool = tool;
    }

    public List<ItemEntity> getDrops() { return drops; }
    public LivingEntity getBreaker() { return breaker; }
    public ItemStack getTool() { return tool; }
}
