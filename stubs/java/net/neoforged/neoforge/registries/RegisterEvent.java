// Stand-in.
package net.neoforged.neoforge.registries;

/**
 * Offers no register methods, unlike NeoForge's.
 */
public class RegisterEvent extends net.neoforged.bus.api.Event {
    final net.minecraft.resources.ResourceKey<?> registryKey;

    public RegisterEvent(net.minecraft.resources.ResourceKey<?> registryKey) { this.registryKey = registryKey; }
}
