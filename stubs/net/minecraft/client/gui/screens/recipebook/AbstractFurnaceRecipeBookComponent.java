// Stand-in for Minecraft's AbstractFurnaceRecipeBookComponent: only what this mod calls.
package net.minecraft.client.gui.screens.recipebook;

public abstract class AbstractFurnaceRecipeBookComponent extends RecipeBookComponent {
}
