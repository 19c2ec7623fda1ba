// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity {
    private final Level level;
    private ItemStack mainHand = ItemStack.EMPTY;

    protected LivingEntity(Level level) { this.level = level; }
    public Level level() { return level; }
    public ItemStack getMainHandItem() { return mainHand; }
    /**
     * Ignores the slot here, so every slot writes the main hand, unlike Minecraft.
     */
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { mainHand = stack; }
}
