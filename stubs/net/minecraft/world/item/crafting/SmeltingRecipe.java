// Stand-in for Minecraft's SmeltingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class SmeltingRecipe extends AbstractCookingRecipe {
    public SmeltingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, float experience) { super(RecipeType.f_44108_, id, ingredient, result, experience); }
    /**
     * Null; Minecraft returns the smelting serializer.
     */
    public RecipeSerializer<?> m_7707_() { return null; }
}
