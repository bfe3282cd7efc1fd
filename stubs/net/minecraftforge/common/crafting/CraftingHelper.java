// Stand-in for Forge's CraftingHelper.
package net.minecraftforge.common.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.crafting.*;

public class CraftingHelper {
    private static final Map<ResourceLocation, IIngredientSerializer<?>> INGREDIENTS = new HashMap<>();
    public static <T extends Ingredient> IIngredientSerializer<T> register(ResourceLocation key, IIngredientSerializer<T> serializer) {
        INGREDIENTS.put(key, serializer);
        return serializer;
    }
    public static Ingredient getIngredient(JsonElement json) {
        // A JSON array is rejected here, while Forge reads it as a list of alternative
        // ingredients.
        if (json == null || !json.isJsonObject()) throw new JsonSyntaxException("Expected ingredient to be an object");
        JsonObject obj = json.getAsJsonObject();
        if (!obj.has("type")) return Ingredient.m_43938_(Stream.of(Ingredient.m_43919_(obj)));
        ResourceLocation type = new ResourceLocation(GsonHelper.m_13906_(obj, "type"));
        IIngredientSerializer<?> serializer = INGREDIENTS.get(type);
        if (serializer == null) throw new JsonSyntaxException("Unknown ingredient type: " + type);
        return serializer.parse(obj);
    }
}
