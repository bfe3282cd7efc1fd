// Stand-in for Forge's IIngredientSerializer.
package net.minecraftforge.common.crafting;

import com.google.gson.*;
import net.minecraft.network.*;
import net.minecraft.world.item.crafting.*;

public interface IIngredientSerializer<T extends Ingredient> {
    T parse(FriendlyByteBuf buffer);
    T parse(JsonObject json);
    void write(FriendlyByteBuf buffer, T ingredient);
}
