// Stand-in for Minecraft's Enchantments.
package net.minecraft.world.item.enchantment;

/**
 * Only two enchantments here, where Minecraft defines many.
 */
public class Enchantments {
    public static final Enchantment f_44985_ = new Enchantment();
    public static final Enchantment f_44987_ = new Enchantment();
}
