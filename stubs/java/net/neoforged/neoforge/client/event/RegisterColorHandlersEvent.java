// Stand-in; keeps each item's colour.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.color.item.ItemColor;

public abstract class RegisterColorHandlersEvent extends net.neoforged.bus.api.Event {
    public static class Item extends RegisterColorHandlersEvent {
        public static final java.util.Map<net.minecraft.world.item.Item, ItemColor> COLORS = new java.util.HashMap<>();

        /**
         * Takes only Item, not ItemLike as NeoForge does, and fills one static map.
         */
        public void register(ItemColor color, net.minecraft.world.item.Item... items) {
            for (net.minecraft.world.item.Item item : items) { COLORS.put(item, color); }
        }
    }
}
