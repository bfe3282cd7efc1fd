// Stand-in for Minecraft's Ingredient (with Forge's getSerializer).
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import javax.annotation.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.crafting.*;
import net.minecraftforge.registries.*;

public class Ingredient implements Predicate<ItemStack> {
    private final Value[] values;
    @Nullable private ItemStack[] itemStacks;
    protected Ingredient(Stream<? extends Value> values) { this.values = values.toArray(Value[]::new); }
    public ItemStack[] m_43908_() {
        // Keeps duplicates, unlike Minecraft, which removes them.
        if (itemStacks == null) itemStacks = Arrays.stream(values).flatMap(v -> v.m_6223_().stream()).toArray(ItemStack[]::new);
        return itemStacks;
    }
    public boolean m_43947_() { return values.length == 0; }
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        for (ItemStack item : m_43908_()) if (item.m_150930_(stack.m_41720_())) return true;
        return false;
    }
    /**
     * Null here; Forge gives its vanilla ingredient serializer.
     */
    public IIngredientSerializer<? extends Ingredient> getSerializer() { return null; }
    public static Ingredient m_43938_(Stream<? extends Value> values) { return new Ingredient(values); }
    public static Ingredient m_43929_(ItemLike... items) { return m_43938_(Arrays.stream(items).map(i -> new ItemStack(i)).filter(s -> !s.m_41619_()).map(ItemValue::new)); }
    public static Value m_43919_(JsonObject json) {
        // Reads item entries only; Minecraft also reads tag entries and rejects objects that hold
        // both.
        ResourceLocation id = new ResourceLocation(GsonHelper.m_13906_(json, "item"));
        Item item = ForgeRegistries.ITEMS.getValue(id);
        ItemStack stack = item == null ? ItemStack.f_41583_ : new ItemStack(item);
        if (stack.m_41619_()) throw new JsonSyntaxException("Unknown item '" + id + "'");
        return new ItemValue(stack);
    }
    public interface Value {
        Collection<ItemStack> m_6223_();
    }
    public static class ItemValue implements Value {
        private final ItemStack item;
        public ItemValue(ItemStack item) { this.item = item; }
        public Collection<ItemStack> m_6223_() { return Collections.singleton(item); }
    }
}
