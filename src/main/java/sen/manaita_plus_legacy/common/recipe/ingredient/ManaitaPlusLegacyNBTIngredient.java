/*
 * Provides an ingredient that matches by item. When both the candidate and the tested stack carry
 * tags, it also requires their ManaitaPlusLegacyType integers to be equal. Its Serializer writes
 * the candidate stacks as a count followed by each stack. Both parse paths build instances through
 * ManaitaPlusLegacyNBTCraftingRecipe.Serializer.fromValues.
 */
package sen.manaita_plus_legacy.common.recipe.ingredient;

import com.google.gson.JsonObject;

import java.util.stream.Stream;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.IIngredientSerializer;

import org.jetbrains.annotations.Nullable;

import sen.manaita_plus_legacy.common.recipe.ManaitaPlusLegacyNBTCraftingRecipe;

public class ManaitaPlusLegacyNBTIngredient extends Ingredient {
    public ManaitaPlusLegacyNBTIngredient(Stream<? extends Value> values) {
        super(values);
    }

    @Override
    public boolean test(@Nullable ItemStack arg) {
        if (arg == null) {
            return false;
        } else if (this.m_43947_()) {
            return arg.m_41619_();
        } else {
            for (ItemStack itemstack : this.m_43908_()) {
                // Say the candidate has type 2 and the tested stack is the same item with type 3:
                // the candidate is skipped. If either stack lacks a tag, this block is passed over
                // and only the item match below decides.
                if (itemstack.m_41782_() && arg.m_41782_() && itemstack.m_150930_(arg.m_41720_())) {
                    // These asserts run only when the JVM has assertions enabled.
                    assert itemstack.m_41783_() != null;
                    assert arg.m_41783_() != null;
                    if (itemstack.m_41783_().m_128451_("ManaitaPlusLegacyType") != arg.m_41783_().m_128451_("ManaitaPlusLegacyType")) {
                        continue;
                    }
                }

                // Reached for tag-less stacks, different items, or equal types; the item alone
                // decides.
                if (itemstack.m_150930_(arg.m_41720_())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public IIngredientSerializer<? extends Ingredient> getSerializer() {
        return Serializer.INSTANCE;
    }

    public static class Serializer implements IIngredientSerializer<ManaitaPlusLegacyNBTIngredient> {
        public static final Serializer INSTANCE = new Serializer();

        @Override
        public ManaitaPlusLegacyNBTIngredient parse(FriendlyByteBuf buffer) {
            // limit's argument is evaluated before the stream is consumed. The count is therefore
            // read first and the stacks after, matching the order in write.
            return ManaitaPlusLegacyNBTCraftingRecipe.Serializer.fromValues(Stream.generate(() -> new ItemValue(buffer.m_130267_())).limit(buffer.m_130242_()));
        }

        @Override
        public ManaitaPlusLegacyNBTIngredient parse(JsonObject json) {
            // The JSON form gives one value, parsed by Ingredient.m_43919_.
            return ManaitaPlusLegacyNBTCraftingRecipe.Serializer.fromValues(Stream.of(Ingredient.m_43919_(json)));
        }

        @Override
        public void write(FriendlyByteBuf buffer, ManaitaPlusLegacyNBTIngredient ingredient) {
            ItemStack[] items = ingredient.m_43908_();
            // The length goes first so the buffer parse knows how many stacks to read.
            buffer.m_130130_(items.length);
            for (ItemStack stack : items) {
                buffer.m_130055_(stack);
            }
        }
    }
}
