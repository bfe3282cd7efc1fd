// Stand-in for Minecraft's ItemDisplayContext: only what this mod and the host use.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    NONE, GUI, GROUND, FIXED
}
