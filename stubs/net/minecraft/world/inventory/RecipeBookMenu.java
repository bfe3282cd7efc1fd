// Stand-in for Minecraft's RecipeBookMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.*;

public abstract class RecipeBookMenu<C extends Container> extends AbstractContainerMenu {
    public RecipeBookMenu(MenuType<?> type, int id) { super(type, id); }
}
