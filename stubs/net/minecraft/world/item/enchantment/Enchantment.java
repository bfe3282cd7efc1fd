// Stand-in for Minecraft's Enchantment: only passed along by this mod.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
