// NeoForge type stand-in; the stand-in game draws nothing, so colours are not kept.
package net.neoforged.neoforge.client.event;

public abstract class RegisterColorHandlersEvent extends net.neoforged.bus.api.Event {
    public static class Item extends RegisterColorHandlersEvent {
        public void register(net.minecraft.client.color.item.ItemColor color, net.minecraft.world.item.Item... items) {
        }
    }
}
