// Stand-in.
package net.minecraft.world.item;

import net.neoforged.neoforge.common.*;

public class AxeItem extends DiggerItem {
    public AxeItem(Tier tier, Item.Properties properties) { super(tier, net.minecraft.tags.BlockTags.LOGS, properties); }
    /**
     * Answers true only for AXE_DIG here, whereas NeoForge axes also strip, scrape and wax off.
     */
    public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return ability.equals(ItemAbilities.AXE_DIG); }
}
