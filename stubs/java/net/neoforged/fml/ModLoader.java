// Stand-in: loader, game start-up, registries.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
    public static final Map<ResourceKey<?>, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();
    private static final Map<Object, ResourceLocation> IDS = new IdentityHashMap<>();
    private static final ModContainer CONTAINER = new ModContainer();

    public static void start(Dist dist, Path worldDir) throws Exception {
        Path modsFile = Path.of(ModLoader.class.getResource("/META-INF/neoforge.mods.toml").toURI()), root = modsFile.getParent().getParent();
        String modId = new com.electronwill.nightconfig.toml.TomlParser().parse(Files.readString(modsFile)).<List<Config>>get("mods").get(0).get("modId");
        IEventBus modBus = BusBuilder.builder().build();
        List<Path> classFiles;
        try (var files = Files.walk(root)) {
            classFiles = files.filter(path -> path.toString().endsWith(".class")).toList();
        }
        for (Path file : classFiles) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, ModLoader.class.getClassLoader());
            // Matches subscribers by dist alone, ignoring modid, which NeoForge checks against the
            // mod.
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
                // Requires a public (IEventBus, ModContainer) constructor; NeoForge also allows
                // other orders and a Dist.
                type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, CONTAINER);
            } else if (subscriber != null && List.of(subscriber.value()).contains(dist)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : net.neoforged.neoforge.common.NeoForge.EVENT_BUS).register(type);
            }
        }
        // Fires RegisterEvent for only these four registries; NeoForge fires it for every
        // registry.
        List.of(Registries.BLOCK, Registries.ITEM, Registries.FEATURE, Registries.CREATIVE_MODE_TAB).forEach(key -> modBus.post(new RegisterEvent(key)));
        if (dist == Dist.CLIENT) { modBus.post(new RegisterColorHandlersEvent.Item()); }
        CONTAINER.getConfig(net.neoforged.fml.config.ModConfig.Type.SERVER).load(worldDir.resolve("serverconfig/" + modId + "-server.toml"));
    }

    public static <T> T register(ResourceKey<?> registry, ResourceLocation id, T value) {
        REGISTRIES.computeIfAbsent(registry, key -> new LinkedHashMap<>()).put(id, value);
        IDS.put(value, id);
        return value;
    }

    public static ResourceLocation idOf(Object value) { return IDS.get(value); }
}
