/*
 * Defines the common config's doubling section with four integer multipliers, each ranging from 1
 * to Integer.MAX_VALUE with a default of 64. It mirrors them into public static ints when the
 * config loads or reloads. Code such as the crafting menu reads those ints, which hold 64 until
 * onConfig first runs.
 */
package sen.manaita_plus_legacy.common.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class ManaitaPlusLegacyConfig {
    public static final ForgeConfigSpec SPEC;
    private static final ForgeConfigSpec.IntValue CRAFTING_DOUBLING_VALUE;
    private static final ForgeConfigSpec.IntValue FURNACE_DOUBLING_VALUE;
    private static final ForgeConfigSpec.IntValue SOURCE_DOUBLING_VALUE;
    private static final ForgeConfigSpec.IntValue DESTROY_DOUBLING_VALUE;

    /**
     * Plain copies so callers read an int instead of the config; their starting values match the
     * spec defaults.
     */
    public static int crafting_doubling_value = 64;
    public static int furnace_doubling_value = 64;
    public static int source_doubling_value = 64;
    public static int destroy_doubling_value = 64;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Keys written between push and pop sit under doubling, e.g.
        // doubling.crafting_doubling_value.
        builder.push("doubling");
        CRAFTING_DOUBLING_VALUE = builder.comment("How many times the Manaita crafting table multiplies a result").defineInRange("crafting_doubling_value", 64, 1, Integer.MAX_VALUE);
        FURNACE_DOUBLING_VALUE = builder.comment("How many times the Manaita furnace multiplies a smelt").defineInRange("furnace_doubling_value", 64, 1, Integer.MAX_VALUE);
        SOURCE_DOUBLING_VALUE = builder.comment("How many items the Manaita source crafts from one").defineInRange("source_doubling_value", 64, 1, Integer.MAX_VALUE);
        DESTROY_DOUBLING_VALUE = builder.comment("How many times a doubling tool multiplies what it breaks").defineInRange("destroy_doubling_value", 64, 1, Integer.MAX_VALUE);
        builder.pop();
        SPEC = builder.build();
    }

    public static void onConfig(ModConfigEvent event) {
        // The event fires for every mod config, so only this spec's events are copied.
        if (event.getConfig().getSpec() == SPEC) {
            crafting_doubling_value = CRAFTING_DOUBLING_VALUE.get();
            furnace_doubling_value = FURNACE_DOUBLING_VALUE.get();
            source_doubling_value = SOURCE_DOUBLING_VALUE.get();
            destroy_doubling_value = DESTROY_DOUBLING_VALUE.get();
        }
    }
}
