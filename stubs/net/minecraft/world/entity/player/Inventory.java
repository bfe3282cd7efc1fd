// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    public int f_35977_;
    public final Player f_35978_;
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public Inventory(Player player) { this.f_35978_ = player; }
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }
    /**
     * Merges into matching main stacks, then fills empty main slots; Minecraft tries the selected
     * and offhand slots first.
     */
    public boolean m_36054_(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
                ItemStack in = f_35974_.get(i);
                if (pass == 1 && in.m_41619_()) f_35974_.set(i, stack.m_41620_(stack.m_41741_()));
                else if (pass == 0 && ItemStack.m_150942_(in, stack)) { int n = Math.min(stack.m_41613_(), in.m_41741_() - in.m_41613_()); in.m_41769_(n); stack.m_41774_(n); }
            }
        return stack.m_41619_();
    }
    public void m_150079_(ItemStack stack) { if (!m_36054_(stack)) Block.m_49840_(f_35978_.m_9236_(), f_35978_.m_20183_(), stack); }
    private List<ItemStack> slot(int i) { return i < 36 ? f_35974_ : i < 40 ? f_35975_ : f_35976_; }
    private int index(int i) { return i < 36 ? i : i < 40 ? i - 36 : 0; }
    public int m_6643_() { return 41; }
    public boolean m_7983_() { return compartments.stream().allMatch(l -> l.stream().allMatch(ItemStack::m_41619_)); }
    public ItemStack m_8020_(int i) { return slot(i).get(index(i)); }
    public ItemStack m_7407_(int i, int amount) { return ContainerHelper.m_18969_(slot(i), index(i), amount); }
    public ItemStack m_8016_(int i) { return ContainerHelper.m_18966_(slot(i), index(i)); }
    public void m_6836_(int i, ItemStack stack) { slot(i).set(index(i), stack); }
    /**
     * Does nothing; Minecraft counts changes here.
     */
    public void m_6596_() { }
    /**
     * Always true; Minecraft refuses removed players or ones more than eight blocks away.
     */
    public boolean m_6542_(Player player) { return true; }
    public void m_6211_() { compartments.forEach(List::clear); }
}
