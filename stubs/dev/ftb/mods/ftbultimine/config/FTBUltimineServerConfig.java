// Replacement for FTB Ultimine's FTBUltimineServerConfig.
package dev.ftb.mods.ftbultimine.config;

import net.minecraft.server.level.*;

public class FTBUltimineServerConfig {
    public static int MAX_BLOCKS = 64;
    public static double EXPERIENCE_PER_BLOCK = 0;
    public static double getExperiencePerBlock(ServerPlayer player) { return EXPERIENCE_PER_BLOCK; }
}
