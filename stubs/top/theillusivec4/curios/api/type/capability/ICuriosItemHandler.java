// Replacement for the Curios API's ICuriosItemHandler.
package top.theillusivec4.curios.api.type.capability;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;
import top.theillusivec4.curios.api.*;

public class ICuriosItemHandler {
    private static final Map<String, Set<String>> TAGS = new ConcurrentHashMap<>();
    private final LivingEntity entity;
    private final Map<SlotContext, ItemStack> slots = new LinkedHashMap<>();
    public ICuriosItemHandler(LivingEntity entity) { this.entity = entity; }
    // An empty stack clears the slot; any other is stored only if its item is in data/curios/tags/items/<identifier>.json.
    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        // Any index is accepted; Curios only has slots the entity was given.
        SlotContext slot = new SlotContext(identifier, entity, index);
        if (stack.m_41619_()) slots.remove(slot);
        else if (tag(identifier).contains(String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())))) slots.put(slot, stack);
    }
    public Optional<SlotResult> findFirstCurio(Item item) {
        return slots.entrySet().stream().filter(e -> !e.getValue().m_41619_() && e.getValue().m_41720_() == item).findFirst().map(e -> new SlotResult(e.getKey(), e.getValue()));
    }
    private static Set<String> tag(String identifier) {
        return TAGS.computeIfAbsent(identifier, id -> {
            Set<String> values = new HashSet<>();
            try {
                for (URL url : Collections.list(ICuriosItemHandler.class.getClassLoader().getResources("data/curios/tags/items/" + id + ".json")))
                    try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        // Plain strings only: a #tag stays literal text and an object entry
                        // throws, unlike the game's tag loader.
                        for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("values")) values.add(e.getAsString());
                    }
            } catch (IOException e) { throw new UncheckedIOException(e); }
            return values;
        });
    }
}
