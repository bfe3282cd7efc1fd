/*
 * Runs a 3x3 crafting grid whose result slot shows the first matching crafting recipe's output
 * multiplied by crafting_doubling_value. Grid changes reach m_6199_, which fills the result on the
 * server only. Closing the menu hands grid items back to the player, and shift-clicks go through
 * the shared quickMove helper. Slots are added in a fixed order: 0 is the result, 1 to 9 the grid,
 * 10 to 36 the main inventory and 37 to 45 the hotbar. The index ranges in m_7648_ and the recipe
 * book methods depend on that order.
 */
package sen.manaita_plus_legacy.common.menu;

import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.ResultSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import sen.manaita_plus_legacy.common.config.ManaitaPlusLegacyConfig;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyMenuCore;

public class ManaitaPlusLegacyCraftingMenu extends RecipeBookMenu<CraftingContainer> {
    /**
     * Passing this menu lets every grid change call back into m_6199_.
     */
    private final CraftingContainer craftSlots = new TransientCraftingContainer(this, 3, 3);
    private final ResultContainer resultSlots = new ResultContainer();
    private final ContainerLevelAccess access;
    private final Player player;

    public ManaitaPlusLegacyCraftingMenu(int containerId, Inventory inventory) {
        // The constructor the registered MenuType calls; the access passed here decides whether
        // the level callbacks below run at all.
        this(containerId, inventory, ContainerLevelAccess.f_39287_);
    }

    public ManaitaPlusLegacyCraftingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(ManaitaPlusLegacyMenuCore.CRAFTING_MENU.get(), containerId);
        this.access = access;
        this.player = inventory.f_35978_;
        this.m_38897_(new ResultSlot(inventory.f_35978_, this.craftSlots, this.resultSlots, 0, 124, 35));
        for (int i = 0; i < 9; ++i) {
            // Grid slot i sits in column i % 3 and row i / 3; i = 4 lands at x 48, y 35.
            this.m_38897_(new Slot(this.craftSlots, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
        }
        addPlayerInventory(this::m_38897_, inventory);
    }

    static void addPlayerInventory(Consumer<Slot> addSlot, Inventory inventory) {
        // Inventory indices 9 to 35 make three rows starting at y 84, e.g. index 35 at x 152, y
        // 120; the hotbar 0 to 8 follows at y 142.
        for (int i = 9; i < 36; ++i) {
            addSlot.accept(new Slot(inventory, i, 8 + i % 9 * 18, 84 + (i / 9 - 1) * 18));
        }
        for (int i = 0; i < 9; ++i) {
            addSlot.accept(new Slot(inventory, i, 8 + i * 18, 142));
        }
    }

    // The result is the first matching crafting recipe's, multiplied by the doubling value
    public void m_6199_(Container container) {
        this.access.m_39292_((level, pos) -> {
            // Runs only on the server side of the level. With no matching recipe the result is
            // empty and stays empty after multiplying, while an output of 4 with the default 64
            // puts 256 in slot 0.
            if (!level.f_46443_) {
                ItemStack result = level.m_7465_().m_44015_(RecipeType.f_44107_, this.craftSlots, level)
                        .map(recipe -> recipe.m_5874_(this.craftSlots, level.m_9598_())).orElse(ItemStack.f_41583_);
                result.m_41764_(result.m_41613_() * ManaitaPlusLegacyConfig.crafting_doubling_value);
                this.resultSlots.m_6836_(0, result);
            }
        });
    }

    public void m_6877_(Player player) {
        super.m_6877_(player);
        // Grid contents are handed back through m_150411_ only where the access yields a level.
        this.access.m_39292_((level, pos) -> this.m_150411_(player, this.craftSlots));
    }

    public boolean m_6875_(Player player) {
        return m_38889_(this.access, player, ManaitaPlusLegacyBlockCore.CraftingBlock.get());
    }

    // Result and grid (0-9) go to the inventory (10-45), the inventory to the grid
    public ItemStack m_7648_(Player player, int index) {
        // The end bound 46 is exclusive, and only a shift-click on the result (index 0) fills from
        // the far end; e.g. index 20 tries grid slots 1 to 9.
        return quickMove(this.f_38839_.get(index), player, stack -> index < 10 ? this.m_38903_(stack, 10, 46, index == 0) : this.m_38903_(stack, 1, 10, false));
    }

    // What the game's recipe book asks of the menu
    public void m_5816_(StackedContents contents) {
        this.craftSlots.m_5809_(contents);
    }

    public void m_6650_() {
        this.craftSlots.m_6211_();
        this.resultSlots.m_6211_();
    }

    public boolean m_6032_(Recipe<? super CraftingContainer> recipe) {
        return recipe.m_5818_(this.craftSlots, this.player.m_9236_());
    }

    /**
     * Slot 0 is the result, the one index m_142157_ rejects; m_6653_ counts it with the nine grid
     * slots to make 10.
     */
    public int m_6636_() {
        return 0;
    }

    public int m_6635_() {
        return this.craftSlots.m_39347_();
    }

    public int m_6656_() {
        return this.craftSlots.m_39346_();
    }

    public int m_6653_() {
        return 10;
    }

    public RecipeBookType m_5867_() {
        return RecipeBookType.CRAFTING;
    }

    public boolean m_142157_(int index) {
        return index != this.m_6636_();
    }

    /**
     * Returns empty when the slot is empty or move fails. Otherwise the pre-move copy is returned
     * and passed to m_142406_, and a slot the move left empty is set to the empty stack.
     */
    static ItemStack quickMove(Slot slot, Player player, Predicate<ItemStack> move) {
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        if (!move.test(stack)) {
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        slot.m_142406_(player, copy);
        return copy;
    }
}
