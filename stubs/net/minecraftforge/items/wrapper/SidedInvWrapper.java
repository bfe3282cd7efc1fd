// Stand-in for Forge's SidedInvWrapper.
package net.minecraftforge.items.wrapper;

import javax.annotation.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.items.*;

public class SidedInvWrapper implements IItemHandlerModifiable {
    protected final WorldlyContainer inv;
    @Nullable protected final Direction side;
    public SidedInvWrapper(WorldlyContainer inv, @Nullable Direction side) { this.inv = inv; this.side = side; }
    @SuppressWarnings("unchecked")
    public static LazyOptional<IItemHandlerModifiable>[] create(WorldlyContainer inv, Direction... sides) {
        LazyOptional<IItemHandlerModifiable>[] ret = new LazyOptional[sides.length];
        for (int i = 0; i < sides.length; i++) { Direction side = sides[i]; ret[i] = LazyOptional.of(() -> new SidedInvWrapper(inv, side)); }
        return ret;
    }
    private int slot(int slot) { int[] slots = inv.m_7071_(side); return slot >= 0 && slot < slots.length ? slots[slot] : -1; }
    public int getSlots() { return inv.m_7071_(side).length; }
    public ItemStack getStackInSlot(int slot) { int i = slot(slot); return i < 0 ? ItemStack.f_41583_ : inv.m_8020_(i); }
    public int getSlotLimit(int slot) { return inv.m_6893_(); }
    public boolean isItemValid(int slot, ItemStack stack) { int i = slot(slot); return i >= 0 && inv.m_7013_(i, stack); }
    public void setStackInSlot(int slot, ItemStack stack) { int i = slot(slot); if (i >= 0) inv.m_6836_(i, stack); }
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        int i = slot(slot);
        if (i < 0 || !inv.m_7155_(i, stack, side) || !inv.m_7013_(i, stack)) return stack;
        ItemStack existing = inv.m_8020_(i);
        if (!existing.m_41619_() && !ItemStack.m_150942_(existing, stack)) return stack;
        int moved = Math.min(stack.m_41613_(), Math.min(inv.m_6893_(), stack.m_41741_()) - existing.m_41613_());
        if (moved <= 0) return stack;
        if (!simulate) {
            ItemStack merged = stack.m_41777_();
            merged.m_41764_(existing.m_41613_() + moved);
            inv.m_6836_(i, merged);
            inv.m_6596_();
        }
        if (moved == stack.m_41613_()) return ItemStack.f_41583_;
        ItemStack rest = stack.m_41777_();
        rest.m_41774_(moved);
        return rest;
    }
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        int i = slot(slot);
        if (amount <= 0 || i < 0) return ItemStack.f_41583_;
        ItemStack stack = inv.m_8020_(i);
        if (stack.m_41619_() || !inv.m_7157_(i, stack, side)) return ItemStack.f_41583_;
        int n = Math.min(amount, stack.m_41613_());
        if (!simulate) { ItemStack out = inv.m_7407_(i, n); inv.m_6596_(); return out; }
        ItemStack copy = stack.m_41777_();
        copy.m_41764_(n);
        return copy;
    }
}
