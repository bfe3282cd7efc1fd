// Stand-in for Minecraft's SmeltingRecipeBookComponent.
package net.minecraft.client.gui.screens.recipebook;

public class SmeltingRecipeBookComponent extends AbstractFurnaceRecipeBookComponent {
}
