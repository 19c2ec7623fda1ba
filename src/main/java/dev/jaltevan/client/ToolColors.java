/*
 * Client-only subscriber on the mod bus, picked up through its annotation, that gives the knife
 * and the axe one fixed tint.
 */
package dev.jaltevan.client;

import dev.jaltevan.Jaltevan;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

@EventBusSubscriber(modid = Jaltevan.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ToolColors {
    // Opaque grey tint applied to every layer of the primitive tools
    private static final int TOOL_COLOR = 0xFF888888;

    private ToolColors() {
    }

    @SubscribeEvent
    public static void registerItems(RegisterColorHandlersEvent.Item event) {
        // The lambda ignores both the stack and the tint index, so each tinted layer of both tools
        // gets the same colour.
        event.register((stack, tintIndex) -> TOOL_COLOR,
                Jaltevan.PRIMITIVE_KNIFE.get(),
                Jaltevan.PRIMITIVE_AXE.get());
    }
}
