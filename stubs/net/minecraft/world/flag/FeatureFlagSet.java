// Stand-in for Minecraft's FeatureFlagSet: the enabled features (all here).
package net.minecraft.world.flag;

public class FeatureFlagSet {
}
