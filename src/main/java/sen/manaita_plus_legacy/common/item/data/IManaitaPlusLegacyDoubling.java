/*
 * Tests and flips the DOUBLING bit of a tool's mode value, writing the flipped value back onto the
 * stack.
 */
package sen.manaita_plus_legacy.common.item.data;

import net.minecraft.world.item.ItemStack;

import sen.manaita_plus_legacy.common.item.tool.base.ManaitaPlusLegacyToolBase;

/** Items that reach far and double what they get. */
public interface IManaitaPlusLegacyDoubling {
    default boolean isDoubling(int type) {
        return (type & ManaitaPlusLegacyToolBase.DOUBLING) != 0;
    }

    /**
     * Returns the new state: type 0 is written as 1 and returns true, type 3 as 2 and returns
     * false.
     */
    default boolean setDoubling(ItemStack itemStack, int type) {
        ManaitaPlusLegacyToolBase.setType(itemStack, type ^ ManaitaPlusLegacyToolBase.DOUBLING);
        return isDoubling(type ^ ManaitaPlusLegacyToolBase.DOUBLING);
    }
}
