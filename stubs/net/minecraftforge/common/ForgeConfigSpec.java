// Stand-in for Forge's ForgeConfigSpec: in-memory values by path (no file); the host sets them and fires ModConfigEvent.Reloading.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = List.copyOf(values); }

    public List<ConfigValue<?>> getValues() { return values; }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder comment(String... comment) { return this; }
        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> full = new ArrayList<>(path);
            full.add(name);
            IntValue value = new IntValue(full, defaultValue, min, max);
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private T value;

        ConfigValue(List<String> path, T defaultValue) { this.path = List.copyOf(path); this.value = defaultValue; }

        public List<String> getPath() { return path; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        private final int min, max;

        IntValue(List<String> path, int defaultValue, int min, int max) { super(path, defaultValue); this.min = min; this.max = max; }

        @Override
        public void set(Integer value) { super.set(Math.max(min, Math.min(max, value))); }
    }
}
