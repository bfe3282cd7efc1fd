// Stand-in for Minecraft's TransientCraftingContainer.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class TransientCraftingContainer implements CraftingContainer {
    private final NonNullList<ItemStack> items;
    private final AbstractContainerMenu menu;
    private final int width, height;
    public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) { this.items = NonNullList.m_122780_(width * height, ItemStack.f_41583_); this.menu = menu; this.width = width; this.height = height; }
    public int m_6643_() { return items.size(); }
    public boolean m_7983_() { return items.stream().allMatch(ItemStack::m_41619_); }
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    public ItemStack m_7407_(int slot, int amount) { ItemStack s = ContainerHelper.m_18969_(items, slot, amount); if (!s.m_41619_()) menu.m_6199_(this); return s; }
    public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(items, slot); }
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); menu.m_6199_(this); }
    public void m_6596_() { }
    public boolean m_6542_(Player player) { return true; }
    public void m_6211_() { items.clear(); }
    public int m_39347_() { return width; }
    public int m_39346_() { return height; }
    public List<ItemStack> m_280657_() { return List.copyOf(items); }
    public void m_5809_(StackedContents contents) { items.forEach(contents::m_36491_); }
}
