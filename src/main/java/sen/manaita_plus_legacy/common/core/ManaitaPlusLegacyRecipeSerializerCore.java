/*
 * Registers one recipe serializer, so recipes whose type is manaita_plus_legacy:manaita_crafting
 * are read by ManaitaPlusLegacyCraftingRecipe.Serializer; the registered name is that type id's
 * path.
 */
package sen.manaita_plus_legacy.common.core;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import sen.manaita_plus_legacy.ManaitaPlusLegacy;
import sen.manaita_plus_legacy.common.recipe.ManaitaPlusLegacyCraftingRecipe;

public class ManaitaPlusLegacyRecipeSerializerCore {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, ManaitaPlusLegacy.MODID);

    public static final RegistryObject<RecipeSerializer<ManaitaPlusLegacyCraftingRecipe>> CraftingRecipe = RECIPE_SERIALIZERS.register("manaita_crafting", ManaitaPlusLegacyCraftingRecipe.Serializer::new);
}
