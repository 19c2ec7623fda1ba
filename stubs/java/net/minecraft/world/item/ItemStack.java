// Stand-in.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    private int damage;

    public ItemStack(Item item) { this.item = item; }
    /**
     * A stack counts as empty here once its damage reaches the maximum, whereas Minecraft shrinks
     * the stack when hurtAndBreak breaks it.
     */
    public boolean isEmpty() { return item == null || item.maxDamage > 0 && damage >= item.maxDamage; }
    public Item getItem() { return isEmpty() ? null : item; }
    public boolean is(Item other) { return getItem() == other; }
    public boolean is(TagKey<Item> tag) { return tag.contains(net.neoforged.fml.ModLoader.idOf(getItem())); }
    public boolean canPerformAction(net.neoforged.neoforge.common.ItemAbility ability) { return !isEmpty() && item.canPerformAction(this, ability); }
    public int getDamageValue() { return damage; }

    /** Wears a damageable stack; at its maximum it breaks and is empty. */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (!isEmpty() && item.maxDamage > 0) { damage += amount; }
    }
}
