// Stand-in for Forge's BrewingRecipeRegistry: the brewing recipes the host adds.
package net.minecraftforge.common.brewing;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public class BrewingRecipeRegistry {
    private record BrewingRecipe(ItemStack input, Ingredient ingredient, ItemStack output) {}
    /**
     * Only recipes added through addRecipe are known here; Forge's registry also covers vanilla
     * potion brewing.
     */
    private static final List<BrewingRecipe> RECIPES = new ArrayList<>();
    public static void addRecipe(ItemStack input, Ingredient ingredient, ItemStack output) { RECIPES.add(new BrewingRecipe(input, ingredient, output)); }
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) { return RECIPES.stream().filter(r -> input.m_41613_() == 1 && ItemStack.m_150942_(r.input, input) && r.ingredient.test(ingredient)).map(r -> r.output.m_41777_()).findFirst().orElse(ItemStack.f_41583_); }
    public static boolean canBrew(NonNullList<ItemStack> inputs, ItemStack ingredient, int[] slots) { return Arrays.stream(slots).anyMatch(i -> !getOutput(inputs.get(i), ingredient).m_41619_()); }
    public static void brewPotions(NonNullList<ItemStack> inputs, ItemStack ingredient, int[] slots) { for (int i : slots) { ItemStack out = getOutput(inputs.get(i), ingredient); if (!out.m_41619_()) inputs.set(i, out); } }
}
