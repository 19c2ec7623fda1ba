/*
 * A digging tool that uses the knife tier and is efficient on blocks in the fibrous plants tag. It
 * adds a durability cost for fibrous plants that break instantly.
 */
package dev.jaltevan.item;

import dev.jaltevan.JaltevanTags;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class PrimitiveKnifeItem extends DiggerItem {
    public PrimitiveKnifeItem(Item.Properties properties) {
        super(PrimitiveTier.KNIFE, JaltevanTags.FIBROUS_PLANTS, properties);
    }

    @Override
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        // Instantly broken plants would otherwise cost no durability
        if (!level.isClientSide && state.is(JaltevanTags.FIBROUS_PLANTS) && state.getDestroySpeed(level, pos) == 0.0F) {
            stack.hurtAndBreak(1, miner, EquipmentSlot.MAINHAND);
        }
        return super.mineBlock(stack, level, state, pos, miner);
    }
}
