/*
 * Builds the menu for a furnace block: three container slots (input 0, fuel 1, output 2), then the
 * player's inventory added by the crafting menu's helper, then four data values that the menu
 * keeps in step between server and client. The two-argument constructor backs the slots with an
 * empty three-slot SimpleContainer and fresh data. The four-argument one takes a caller's own
 * container and data. Shift-clicks go through ManaitaPlusLegacyCraftingMenu.quickMove with a rule
 * that picks the target slot range. The recipe-book methods describe this same slot layout to the
 * game's furnace recipe book.
 */
package sen.manaita_plus_legacy.common.menu;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;

import sen.manaita_plus_legacy.common.block.entity.ManaitaPlusFurnaceBlockEntity;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyMenuCore;
import sen.manaita_plus_legacy.common.menu.slot.ManaitaPlusLegacyFurnaceFuelSlot;

public class ManaitaPlusLegacyFurnaceMenu extends RecipeBookMenu<Container> {
    private final Container container;
    private final Level level;

    public ManaitaPlusLegacyFurnaceMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, new SimpleContainer(3), null);
    }

    public ManaitaPlusLegacyFurnaceMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
        super(ManaitaPlusLegacyMenuCore.FURNACE_MENU.get(), containerId);
        this.container = container;
        // The player's level, which m_6032_ needs to test a recipe against the container.
        this.level = inventory.f_35978_.m_9236_();
        this.m_38897_(new Slot(container, 0, 56, 17));
        this.m_38897_(new ManaitaPlusLegacyFurnaceFuelSlot(this, container, 1, 56, 53));
        this.m_38897_(new Slot(container, 2, 116, 35) {
            // Nothing may be placed into the output; items only leave it.
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            // Taking the output awards the used recipes and their experience
            public void m_142406_(Player player, ItemStack stack) {
                if (player instanceof ServerPlayer serverPlayer) {
                    // The order of the checks matters only if the mod's furnace is also an
                    // AbstractFurnaceBlockEntity. Any other container, such as the client's
                    // SimpleContainer, awards nothing.
                    if (container instanceof ManaitaPlusFurnaceBlockEntity furnace) {
                        furnace.awardUsedRecipesAndPopExperience(serverPlayer);
                    } else if (container instanceof AbstractFurnaceBlockEntity furnace) {
                        furnace.m_155003_(serverPlayer);
                    }
                }
                // The slot's usual take handling still runs after the award.
                super.m_142406_(player, stack);
            }
        });
        // Player slots come after the three furnace slots, so they take indices 3 to 38, which
        // m_7648_ relies on.
        ManaitaPlusLegacyCraftingMenu.addPlayerInventory(this::m_38897_, inventory);
        // Null data, as from the two-argument constructor, gets four fresh values so the menu
        // still has its data slots.
        this.m_38884_(data == null ? new SimpleContainerData(4) : data);
    }

    public boolean isFuel(ItemStack stack) {
        return AbstractFurnaceBlockEntity.m_58399_(stack);
    }

    public boolean m_6875_(Player player) {
        return this.container.m_6542_(player);
    }

    // Furnace slots (0-2) go to the inventory (3-38); the inventory to the fuel slot or the input
    public ItemStack m_7648_(Player player, int index) {
        return ManaitaPlusLegacyCraftingMenu.quickMove(this.f_38839_.get(index), player, stack -> {
            // Example: shift-clicking the output (index 2) moves into slots 3 up to 39 exclusive,
            // filling from the end. Fuel taken from inventory slot 10 goes to the range 1 to 2,
            // the fuel slot. Anything else goes to 0 to 1, the input.
            int target = this.isFuel(stack) ? 1 : 0;
            return index < 3 ? this.m_38903_(stack, 3, 39, index == 2) : this.m_38903_(stack, target, target + 1, false);
        });
    }

    // What the game's recipe book asks of the menu
    public void m_5816_(StackedContents contents) {
        // Only a container that can report its stacks feeds the recipe book; a plain
        // SimpleContainer adds nothing.
        if (this.container instanceof StackedContentsCompatible compatible) {
            compatible.m_5809_(contents);
        }
    }

    public void m_6650_() {
        // Clears input and output but leaves the fuel slot untouched.
        this.m_38853_(0).m_5852_(ItemStack.f_41583_);
        this.m_38853_(2).m_5852_(ItemStack.f_41583_);
    }

    public boolean m_6032_(Recipe<? super Container> recipe) {
        return recipe.m_5818_(this.container, this.level);
    }

    /**
     * These four values tell the recipe book that slot 2 is the result, that the grid is one by
     * one, and that three slots belong to the furnace.
     */
    public int m_6636_() {
        return 2;
    }

    public int m_6635_() {
        return 1;
    }

    public int m_6656_() {
        return 1;
    }

    public int m_6653_() {
        return 3;
    }

    public RecipeBookType m_5867_() {
        return RecipeBookType.FURNACE;
    }

    public boolean m_142157_(int index) {
        // Slot 1, the fuel slot, is the only one this method leaves out.
        return index != 1;
    }
}
