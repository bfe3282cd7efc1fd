// Stand-in for Minecraft's ResultContainer.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.item.crafting.*;

/**
 * Inherits removal by amount from SimpleContainer, while Minecraft's ResultContainer removes the
 * whole stack whatever the amount.
 */
public class ResultContainer extends SimpleContainer implements RecipeHolder {
    private Recipe<?> recipeUsed;
    public ResultContainer() { super(1); }
    public void m_6029_(Recipe<?> recipe) { recipeUsed = recipe; }
    public Recipe<?> m_7928_() { return recipeUsed; }
}
