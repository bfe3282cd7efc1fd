// Stand-in for Forge's BrewingRecipeRegistry: the brewing recipes the host adds.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class BrewingRecipeRegistry {
    private record BrewingRecipe(ItemStack input, Ingredient ingredient, ItemStack output) {}
    private static final List<BrewingRecipe> RECIPES = new ArrayList<>();

    public static void addRecipe(ItemStack input, Ingredient ingredient, ItemStack output) { RECIPES.add(new BrewingRecipe(input, ingredient, output)); }

    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (input.m_41619_() || input.m_41613_() != 1 || ingredient.m_41619_()) return ItemStack.f_41583_;
        for (BrewingRecipe r : RECIPES) if (ItemStack.m_150942_(r.input, input) && r.ingredient.test(ingredient)) return r.output.m_41777_();
        return ItemStack.f_41583_;
    }

    public static boolean canBrew(NonNullList<ItemStack> inputs, ItemStack ingredient, int[] inputIndexes) {
        for (int i : inputIndexes) if (!getOutput(inputs.get(i), ingredient).m_41619_()) return true;
        return false;
    }

    public static void brewPotions(NonNullList<ItemStack> inputs, ItemStack ingredient, int[] inputIndexes) {
        for (int i : inputIndexes) { ItemStack out = getOutput(inputs.get(i), ingredient); if (!out.m_41619_()) inputs.set(i, out); }
    }

    public static boolean isValidIngredient(ItemStack stack) { return !stack.m_41619_() && RECIPES.stream().anyMatch(r -> r.ingredient.test(stack)); }
    public static boolean isValidInput(ItemStack stack) { return stack.m_41613_() == 1 && RECIPES.stream().anyMatch(r -> ItemStack.m_150942_(r.input, stack)); }
}
