// Stand-in for Minecraft's ResultSlot.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ResultSlot extends Slot {
    private final CraftingContainer craftSlots;
    public ResultSlot(Player player, CraftingContainer craftSlots, Container result, int slot, int x, int y) { super(result, slot, x, y); this.craftSlots = craftSlots; }
    public boolean m_5857_(ItemStack stack) { return false; }
    /**
     * Leaves no remainders such as empty buckets, unlike Minecraft.
     */
    public void m_142406_(Player player, ItemStack stack) { for (int i = 0; i < craftSlots.m_6643_(); i++) if (!craftSlots.m_8020_(i).m_41619_()) craftSlots.m_7407_(i, 1); }
}
