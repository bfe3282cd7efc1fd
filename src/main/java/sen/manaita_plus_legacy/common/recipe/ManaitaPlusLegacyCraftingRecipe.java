/*
 * Defines a special crafting recipe that pairs a source item with one other stack. It returns a
 * copy of the other stack, with its count set to the configured doubling value. m_5818_ decides
 * whether the grid matches, and m_5874_ builds the result. The nested Serializer rebuilds the
 * recipe from JSON or the network, carrying only the id and the book category.
 */
package sen.manaita_plus_legacy.common.recipe;

import com.google.gson.JsonObject;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;

import sen.manaita_plus_legacy.common.config.ManaitaPlusLegacyConfig;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyItemCore;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyRecipeSerializerCore;
import sen.manaita_plus_legacy.common.item.ManaitaPlusLegacySourceItem;

public class ManaitaPlusLegacyCraftingRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    private final CraftingBookCategory category;
    /**
     * Shared stack returned by m_8043_, built once when the class is initialised from
     * ManaitaSource.get().
     */
    public static final ItemStack source = new ItemStack(ManaitaPlusLegacyItemCore.ManaitaSource.get());

    public ManaitaPlusLegacyCraftingRecipe(ResourceLocation id, CraftingBookCategory category) {
        this.id = id;
        this.category = category;
    }

    /**
     * Returns the crafting book category of this recipe.
     */
    public CraftingBookCategory m_245232_() {
        return this.category;
    }

    @Override
    public boolean m_5818_(CraftingContainer pInv, Level pLevel) {
        // Counts every non-empty stack, source items included. The grid matches only when there
        // are exactly two stacks and at least one is a source. Source plus diamond matches, and so
        // do two sources; a lone source, or source plus two others, fails.
        boolean hasSource = false;
        int count = 0;
        for (ItemStack itemStack : pInv.m_280657_()) {
            if (itemStack.m_41720_() instanceof ManaitaPlusLegacySourceItem) {
                hasSource = true;
                count++;
            } else if (!itemStack.m_41619_()) {
                count++;
            }
        }
        if (count == 2) {
            return hasSource;
        } else {
            return false;
        }
    }

    @Override
    public ItemStack m_5874_(CraftingContainer pInv, RegistryAccess pRegistryAccess) {
        // Returns a copy of the first non-empty stack that is not the first source item seen.
        // Source then diamond: the source is skipped and sets hasSource, then the diamond is
        // copied. Two sources: the second is copied because hasSource is already true. If nothing
        // qualifies, the empty stack is returned.
        boolean hasSource = false;
        for (ItemStack stack : pInv.m_280657_()) {
            Item item = stack.m_41720_();
            if ((hasSource || !(item instanceof ManaitaPlusLegacySourceItem)) && !stack.m_41619_()) {
                ItemStack itemStack = stack.m_41777_();
                // The count is replaced, not multiplied. A stack of 3 becomes
                // ManaitaPlusLegacyConfig.source_doubling_value.
                itemStack.m_41764_(ManaitaPlusLegacyConfig.source_doubling_value);
                return itemStack;
            }
            // The flag is set only after the check above, so the first source found can never be
            // the result.
            if (item instanceof ManaitaPlusLegacySourceItem) {
                hasSource = true;
            }
        }
        return ItemStack.f_41583_;
    }

    /**
     * Returns true if this recipe can be crafted in a grid of the given width/height
     */
    public boolean m_8004_(int p_44004_, int p_44005_) {
        // Passes any grid with at least two slots, since matching needs two stacks: 1x2 gives 2
        // and passes, 1x1 gives 1 and fails.
        return p_44004_ * p_44005_ >= 2;
    }

    public ItemStack m_8043_(RegistryAccess pRegistryAccess) {
        return source;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    public RecipeSerializer<?> m_7707_() {
        return ManaitaPlusLegacyRecipeSerializerCore.CraftingRecipe.get();
    }

    public static class Serializer implements RecipeSerializer<ManaitaPlusLegacyCraftingRecipe> {
        public ManaitaPlusLegacyCraftingRecipe m_6729_(ResourceLocation pRecipeId, JsonObject pJson) {
            // Reads the optional "category" name, passing MISC as the fallback.
            CraftingBookCategory craftingbookcategory = CraftingBookCategory.f_244644_.m_262792_(GsonHelper.m_13851_(pJson, "category", null), CraftingBookCategory.MISC);
            return new ManaitaPlusLegacyCraftingRecipe(pRecipeId, craftingbookcategory);
        }

        public ManaitaPlusLegacyCraftingRecipe m_8005_(ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Reads only the category enum, so it must stay in step with m_6178_, which writes
            // just that.
            CraftingBookCategory craftingbookcategory = pBuffer.m_130066_(CraftingBookCategory.class);
            return new ManaitaPlusLegacyCraftingRecipe(pRecipeId, craftingbookcategory);
        }

        public void m_6178_(FriendlyByteBuf pBuffer, ManaitaPlusLegacyCraftingRecipe pRecipe) {
            pBuffer.m_130068_(pRecipe.category);
        }
    }
}
