// Stand-in.
package net.minecraft.tags;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<T> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<String>> MEMBERS = new HashMap<>();

    public static <T> TagKey<T> create(ResourceKey<T> registry, ResourceLocation location) { return new TagKey<>(registry, location); }
    /**
     * Members come from every classpath tag file at that path, merged and cached on first use,
     * with no replace handling, unlike Minecraft's data-pack tag loading.
     */
    public boolean contains(ResourceLocation id) { return MEMBERS.computeIfAbsent(this, key -> read(location, new HashSet<>())).contains(String.valueOf(id)); }

    private Set<String> read(ResourceLocation tag, Set<String> members) {
        String file = "data/" + tag.getNamespace() + "/tags/" + registry.location().getPath() + "/" + tag.getPath() + ".json";
        try {
            for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(file))) {
                try (Reader reader = new InputStreamReader(url.openStream())) {
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        String id = value.getAsString();
                        if (id.startsWith("#")) {
                            read(ResourceLocation.parse(id.substring(1)), members);
                        } else {
                            members.add(id);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return members;
    }
}
