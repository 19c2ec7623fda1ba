// Stand-in.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ItemAbility;

public class Item {
    final int maxDamage;

    public Item(Properties properties) { maxDamage = properties.durability; }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public float getDestroySpeed(ItemStack stack, BlockState state) { return 1.0F; }
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) { return false; }
    public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return false; }

    public static class Properties {
        private int durability;

        public Properties durability(int durability) { this.durability = durability; return this; }
        /**
         * Ignores its argument here, unlike the game's Properties, which keeps the modifiers on
         * the item.
         */
        public Properties attributes(net.minecraft.world.item.component.ItemAttributeModifiers attributes) { return this; }
    }
}
