// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
    /**
     * Exact sine, not Minecraft's table lookup.
     */
    public static float m_14031_(float f) { return (float) Math.sin(f); }
    public static float m_14089_(float f) { return (float) Math.cos(f); }
    public static int m_14143_(float f) { return (int) Math.floor(f); }
    public static float m_14187_(float f) { return f - (float) Math.floor(f); }
}
