// Stand-in.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;

public record ModConfigSpec(List<ConfigValue<?>> values) {
    public void load(Path file) throws IOException {
        Config config = Files.exists(file) ? new com.electronwill.nightconfig.toml.TomlParser().parse(Files.readString(file)) : Config.inMemory();
        values.forEach(value -> value.load(config));
    }

    public static final class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String section = "";

        /**
         * Drops the comment, which NeoForge writes into the file.
         */
        public Builder comment(String comment) { return this; }
        public BooleanValue define(String name, boolean fallback) { return add(new BooleanValue(section + name, raw -> raw instanceof Boolean flag ? flag : fallback)); }
        public ModConfigSpec build() { return new ModConfigSpec(values); }

        public DoubleValue defineInRange(String name, double fallback, double min, double max) {
            return add(new DoubleValue(section + name, raw -> raw instanceof Number number ? Math.max(min, Math.min(max, number.doubleValue())) : fallback));
        }

        public Builder push(String name) { section += name + "."; return this; }

        /**
         * With nothing pushed, lastIndexOf gives -1 and the section stays empty, where NeoForge
         * throws.
         */
        public Builder pop() { section = section.substring(0, section.lastIndexOf('.', section.length() - 2) + 1); return this; }

        private <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final Function<Object, T> correct;
        private T value;

        /**
         * Starts at the fallback, so get() works before load; NeoForge throws then.
         */
        ConfigValue(String path, Function<Object, T> correct) { this.path = path; this.correct = correct; value = correct.apply(null); }

        public T get() { return value; }
        void load(Config config) { value = correct.apply(config.get(path)); }
    }

    public static final class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, Function<Object, Boolean> correct) { super(path, correct); }
    }

    public static final class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, Function<Object, Double> correct) { super(path, correct); }
    }
}
