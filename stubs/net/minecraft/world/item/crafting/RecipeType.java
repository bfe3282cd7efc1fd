// Stand-in for Minecraft's RecipeType.
package net.minecraft.world.item.crafting;

/**
 * Only two recipe types exist in this stub, while Minecraft defines several more.
 */
public final class RecipeType<T extends Recipe<?>> {
    public static final RecipeType<CraftingRecipe> f_44107_ = new RecipeType<>("crafting");
    public static final RecipeType<SmeltingRecipe> f_44108_ = new RecipeType<>("smelting");
    private final String name;
    private RecipeType(String name) { this.name = name; }
    public String toString() { return name; }
}
