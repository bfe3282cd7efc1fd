/*
 * Limits a furnace menu's fuel slot to stacks the owning menu accepts as fuel, plus the item held
 * in Items.f_42446_. m_5866_ returns 1 for that item and defers to Slot for everything else.
 */
package sen.manaita_plus_legacy.common.menu.slot;

import net.minecraft.world.Container;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import sen.manaita_plus_legacy.common.menu.ManaitaPlusLegacyFurnaceMenu;

public class ManaitaPlusLegacyFurnaceFuelSlot extends Slot {
    /**
     * Menu asked by m_5857_ whether a stack is fuel; set once in the constructor.
     */
    private final ManaitaPlusLegacyFurnaceMenu menu;

    public ManaitaPlusLegacyFurnaceFuelSlot(ManaitaPlusLegacyFurnaceMenu menu, Container container, int slot, int x, int y) {
        super(container, slot, x, y);
        this.menu = menu;
    }

    /**
     * Check if the stack is allowed to be placed in this slot: furnace fuel or a bucket.
     */
    public boolean m_5857_(ItemStack stack) {
        return this.menu.isFuel(stack) || isBucket(stack);
    }

    public int m_5866_(ItemStack stack) {
        // Any stack of the Items.f_42446_ item gets 1 here, whatever its count; other stacks get
        // the Slot result.
        return isBucket(stack) ? 1 : super.m_5866_(stack);
    }

    public static boolean isBucket(ItemStack pStack) {
        return pStack.m_150930_(Items.f_42446_);
    }
}
