// Stand-in for Minecraft's SmeltingRecipeBookComponent: only what this mod calls.
package net.minecraft.client.gui.screens.recipebook;

public class SmeltingRecipeBookComponent extends AbstractFurnaceRecipeBookComponent {
}
