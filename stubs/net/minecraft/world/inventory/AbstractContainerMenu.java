// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    public final int f_38840_;
    private final MenuType<?> menuType;
    private ItemStack carried = ItemStack.f_41583_;
    protected AbstractContainerMenu(MenuType<?> menuType, int id) { this.menuType = menuType; this.f_38840_ = id; }
    public MenuType<?> m_6772_() { return menuType; }
    protected Slot m_38897_(Slot slot) { slot.f_40219_ = f_38839_.size(); f_38839_.add(slot); return slot; }
    /**
     * Does nothing with the data, while Minecraft's registers each value as a data slot so that it
     * syncs to the client.
     */
    protected void m_38884_(ContainerData data) { }
    public Slot m_38853_(int index) { return f_38839_.get(index); }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);
    public void m_6199_(Container container) { }
    public void m_6877_(Player player) { if (!carried.m_41619_()) player.m_150109_().m_150079_(carried); carried = ItemStack.f_41583_; }
    protected void m_150411_(Player player, Container container) { for (int i = 0; i < container.m_6643_(); i++) player.m_150109_().m_150079_(container.m_8016_(i)); }
    /**
     * Any type other than QUICK_MOVE acts as a plain pickup here, and QUICK_MOVE does not check
     * m_8010_. Placing one item on right click, swapping stacks that differ and the outside index
     * -999 are absent, while Minecraft handles all of these.
     */
    public void m_150399_(int index, int button, ClickType type, Player player) {
        Slot slot = f_38839_.get(index);
        if (type == ClickType.QUICK_MOVE) {
            for (ItemStack moved = m_7648_(player, index); !moved.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), moved); moved = m_7648_(player, index)) { }
        } else if (carried.m_41619_()) {
            if (slot.m_6657_() && slot.m_8010_(player)) { int n = slot.m_7993_().m_41613_(); carried = slot.m_6201_(button == 0 ? n : (n + 1) / 2); if (!slot.m_6657_()) slot.m_5852_(ItemStack.f_41583_); slot.m_142406_(player, carried); }
        } else if (slot.m_5857_(carried)) {
            if (!slot.m_6657_()) slot.m_5852_(carried.m_41620_(slot.m_5866_(carried)));
            else if (ItemStack.m_150942_(slot.m_7993_(), carried)) { int n = Math.min(carried.m_41613_(), slot.m_5866_(carried) - slot.m_7993_().m_41613_()); slot.m_7993_().m_41769_(n); carried.m_41774_(n); slot.m_6654_(); }
        }
    }
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
                ItemStack in = slot.m_7993_();
                if (pass == 0 && !in.m_41619_() && ItemStack.m_150942_(in, stack)) {
                    int n = Math.min(stack.m_41613_(), slot.m_5866_(in) - in.m_41613_());
                    if (n > 0) { in.m_41769_(n); stack.m_41774_(n); slot.m_6654_(); moved = true; }
                } else if (pass == 1 && in.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(slot.m_5866_(stack)));
                    moved = true;
                }
            }
        }
        return moved;
    }
    public static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60713_(block) && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0, true);
    }
    public static int m_38918_(BlockEntity blockEntity) {
        if (!(blockEntity instanceof Container container)) return 0;
        float f = 0;
        boolean any = false;
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack s = container.m_8020_(i);
            if (!s.m_41619_()) { f += s.m_41613_() / (float) Math.min(container.m_6893_(), s.m_41741_()); any = true; }
        }
        return (int) Math.floor(f / container.m_6643_() * 14.0F) + (any ? 1 : 0);
    }
}
