// Stand-in for Forge's ModConfig.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.*;

public record ModConfig(Type getType, ForgeConfigSpec getSpec) {
    public enum Type { COMMON, CLIENT, SERVER }
}
