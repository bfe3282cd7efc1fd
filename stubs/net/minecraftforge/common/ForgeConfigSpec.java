// Stand-in for Forge's ForgeConfigSpec: values in memory, which the host sets before it fires ModConfigEvent.Reloading.
package net.minecraftforge.common;

import java.util.*;

public class ForgeConfigSpec {
    private final List<IntValue> values;
    private ForgeConfigSpec(List<IntValue> values) { this.values = values; }
    public List<IntValue> getValues() { return values; }
    public static class Builder {
        private final List<IntValue> values = new ArrayList<>();
        public Builder comment(String... comment) { return this; }
        public Builder push(String name) { return this; }
        public Builder pop() { return this; }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { IntValue v = new IntValue(name, defaultValue, min, max); values.add(v); return v; }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }
    public static class IntValue {
        public final String name;
        private final int min, max;
        private int value;
        IntValue(String name, int value, int min, int max) { this.name = name; this.value = value; this.min = min; this.max = max; }
        public Integer get() { return value; }
        /**
         * Values are clamped to the range here; Forge's set stores the value as given and checks
         * the range only when the config is corrected.
         */
        public void set(Integer v) { value = Math.max(min, Math.min(max, v)); }
    }
}
