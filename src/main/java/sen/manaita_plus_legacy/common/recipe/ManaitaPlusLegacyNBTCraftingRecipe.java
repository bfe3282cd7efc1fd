/*
 * Holds a Serializer whose fromValues wraps a stream of Ingredient values in a
 * ManaitaPlusLegacyNBTIngredient; the stream is passed on, not read here.
 */
package sen.manaita_plus_legacy.common.recipe;

import java.util.stream.Stream;

import net.minecraft.world.item.crafting.Ingredient;

import sen.manaita_plus_legacy.common.recipe.ingredient.ManaitaPlusLegacyNBTIngredient;

public class ManaitaPlusLegacyNBTCraftingRecipe {
    public static class Serializer {
        public static ManaitaPlusLegacyNBTIngredient fromValues(Stream<? extends Ingredient.Value> values) {
            return new ManaitaPlusLegacyNBTIngredient(values);
        }
    }
}
