// Stand-in for Minecraft's BrewingStandMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class BrewingStandMenu extends AbstractContainerMenu {
    private final Container brewingStand;
    public BrewingStandMenu(int id, Inventory inventory) { this(id, inventory, new SimpleContainer(5), new SimpleContainerData(2)); }
    public BrewingStandMenu(int id, Inventory inventory, Container container, ContainerData data) {
        super(MenuType.BREWING_STAND, id);
        this.brewingStand = container;
        int[][] xy = {{56, 51}, {79, 58}, {102, 51}, {79, 17}, {17, 17}};
        // Plain slots accept any item, unlike Minecraft's typed slots.
        for (int i = 0; i < 5; i++) m_38897_(new Slot(container, i, xy[i][0], xy[i][1]));
        for (int i = 0; i < 36; i++) m_38897_(new Slot(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 84 + (i / 9 - 1) * 18));
    }
    public boolean m_6875_(Player player) { return brewingStand.m_6542_(player); }
    /**
     * Shift-click moves nothing, unlike Minecraft.
     */
    public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
}
