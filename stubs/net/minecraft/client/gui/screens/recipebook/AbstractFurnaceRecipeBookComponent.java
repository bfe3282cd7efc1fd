// Stand-in for Minecraft's AbstractFurnaceRecipeBookComponent.
package net.minecraft.client.gui.screens.recipebook;

public abstract class AbstractFurnaceRecipeBookComponent extends RecipeBookComponent {
}
