// Stand-in for Minecraft's CraftingRecipe: only what this mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.inventory.CraftingContainer;

public interface CraftingRecipe extends Recipe<CraftingContainer> {
    CraftingBookCategory m_245232_();
    default RecipeType<?> m_6671_() { return RecipeType.f_44107_; }
}
