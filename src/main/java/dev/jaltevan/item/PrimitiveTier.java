/*
 * Defines two tool tiers that differ only in durability. Speed, damage bonus, drop limits,
 * enchantability and the empty repair ingredient are the same for both.
 */
package dev.jaltevan.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Flint-and-stick tiers, between vanilla wood and stone: they last longer and cut faster than wood
 * but harvest only what wood harvests. Nothing repairs them.
 */
public enum PrimitiveTier implements Tier {
    /**
     * The arguments are uses, mining speed and attack damage bonus, in that order.
     */
    KNIFE(80, 3.0F, 0.5F),
    AXE(100, 3.0F, 0.5F);

    private final int uses;
    private final float speed;
    private final float attackDamageBonus;

    PrimitiveTier(int uses, float speed, float attackDamageBonus) {
        this.uses = uses;
        this.speed = speed;
        this.attackDamageBonus = attackDamageBonus;
    }

    @Override
    public int getUses() {
        return uses;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public float getAttackDamageBonus() {
        return attackDamageBonus;
    }

    @Override
    public TagKey<Block> getIncorrectBlocksForDrops() {
        // Blocks in the wooden tool's incorrect tag drop nothing when mined at these tiers.
        return BlockTags.INCORRECT_FOR_WOODEN_TOOL;
    }

    @Override
    public int getEnchantmentValue() {
        // Fixed at 10 for both tiers, since it is not a constructor argument.
        return 10;
    }

    @Override
    public Ingredient getRepairIngredient() {
        return Ingredient.of();
    }
}
