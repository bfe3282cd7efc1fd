// Stand-in for Minecraft's AbstractCookingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class AbstractCookingRecipe implements Recipe<Container> {
    protected final RecipeType<?> type;
    protected final ResourceLocation id;
    protected final Ingredient ingredient;
    protected final ItemStack result;
    protected final float experience;
    public AbstractCookingRecipe(RecipeType<?> type, ResourceLocation id, Ingredient ingredient, ItemStack result, float experience) {
        this.type = type; this.id = id; this.ingredient = ingredient; this.result = result; this.experience = experience;
    }
    public boolean m_5818_(Container container, Level level) { return ingredient.test(container.m_8020_(0)); }
    public ItemStack m_5874_(Container container, RegistryAccess access) { return result.m_41777_(); }
    public boolean m_8004_(int width, int height) { return true; }
    public ItemStack m_8043_(RegistryAccess access) { return result; }
    public ResourceLocation m_6423_() { return id; }
    public RecipeType<?> m_6671_() { return type; }
    public float m_43750_() { return experience; }
}
