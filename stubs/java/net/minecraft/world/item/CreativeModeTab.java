// Stand-in; the tab is its own builder and keeps only what it lists.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

public class CreativeModeTab {
    private BiConsumer<Object, Consumer<Item>> generator;

    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab build() { return this; }
    public CreativeModeTab title(net.minecraft.network.chat.Component title) { return this; }
    public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }

    @SafeVarargs
    public final CreativeModeTab withTabsBefore(net.minecraft.resources.ResourceKey<CreativeModeTab>... tabs) { return this; }

    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<Item>> generator) { this.generator = generator; return this; }

    /**
     * Reruns the generator with null parameters on each call, whereas Minecraft returns contents
     * filled by buildContents.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        generator.accept(null, item -> items.add(new ItemStack(item)));
        return items;
    }
}
