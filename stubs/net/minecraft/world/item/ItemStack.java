// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.m_5456_(); this.count = count; }
    public static ItemStack m_41712_(CompoundTag t) {
        ItemStack s = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(t.m_128461_("id"))), t.m_128451_("Count"));
        if (t.m_128441_("tag")) s.tag = t.m_128469_("tag").m_6426_();
        return s;
    }
    public CompoundTag m_41739_(CompoundTag t) {
        t.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        // Written as an int, where Minecraft stores Count as a byte.
        t.m_128405_("Count", count);
        if (tag != null) t.m_128365_("tag", tag.m_6426_());
        return t;
    }
    public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
    public boolean m_150930_(Item i) { return m_41720_() == i; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int c) { count = c; }
    public void m_41769_(int c) { count += c; }
    public void m_41774_(int c) { count -= c; }
    public int m_41741_() { return m_41720_().getMaxStackSize(this); }
    public ItemStack m_41777_() { if (m_41619_()) return f_41583_; ItemStack s = new ItemStack(item, count); s.tag = tag == null ? null : tag.m_6426_(); return s; }
    public ItemStack m_41620_(int n) { ItemStack s = m_41777_(); s.count = Math.min(n, count); count -= s.count; return s; }
    public boolean m_41782_() { return !m_41619_() && tag != null && !tag.values.isEmpty(); }
    public CompoundTag m_41783_() { return tag; }
    public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
    public void m_41751_(CompoundTag t) { tag = t; }
    /**
     * Ignores the value; Minecraft stores it under the Damage tag.
     */
    public void m_41754_(int t) { }
    public Component m_41786_() { return m_41788_() ? Component.m_237113_(tag.m_128469_("display").m_128461_("Name")) : m_41720_().m_7626_(this); }
    public boolean m_41788_() { return tag != null && tag.m_128469_("display").m_128441_("Name"); }
    /**
     * Plain text, without the hover tooltip and rarity colour Minecraft adds.
     */
    public Component m_41611_() { return Component.m_237113_("[" + m_41786_().getString() + "]"); }
    public boolean areShareTagsEqual(ItemStack o) { return Objects.equals(tag, o.tag); }
    /**
     * Always 0, unlike Minecraft, which reads the enchantment tags.
     */
    public int getEnchantmentLevel(Enchantment e) { return 0; }
    public static boolean m_41656_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()); }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_150930_(b.m_41720_()) && (a.m_41619_() || Objects.equals(a.tag, b.tag)); }
    @Override public String toString() { return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_()) + (tag == null ? "" : " " + tag); }
}
