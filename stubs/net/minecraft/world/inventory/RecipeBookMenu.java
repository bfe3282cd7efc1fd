// Stand-in for Minecraft's RecipeBookMenu: a menu that a recipe book can fill.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public abstract class RecipeBookMenu<C extends Container> extends AbstractContainerMenu {
    public RecipeBookMenu(MenuType<?> type, int id) { super(type, id); }
}
