// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ContainerHelper {
    public static ItemStack m_18969_(List<ItemStack> items, int slot, int amount) { return slot >= 0 && slot < items.size() && !items.get(slot).m_41619_() && amount > 0 ? items.get(slot).m_41620_(amount) : ItemStack.f_41583_; }
    public static ItemStack m_18966_(List<ItemStack> items, int slot) { return slot >= 0 && slot < items.size() ? items.set(slot, ItemStack.f_41583_) : ItemStack.f_41583_; }
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) if (!items.get(i).m_41619_()) { CompoundTag t = new CompoundTag(); t.m_128344_("Slot", (byte) i); list.add(items.get(i).m_41739_(t)); }
        tag.m_128365_("Items", list);
        return tag;
    }
    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = tag.m_128437_("Items", 10);
        for (int i = 0; i < list.size(); i++) { int slot = list.m_128728_(i).m_128445_("Slot") & 255; if (slot < items.size()) items.set(slot, ItemStack.m_41712_(list.m_128728_(i))); }
    }
}
