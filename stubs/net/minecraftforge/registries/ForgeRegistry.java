// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    @Override
    public void register(ResourceLocation key, V value) {
        if (entries.containsKey(key) || keys.containsKey(value)) throw new IllegalArgumentException("Registered twice: " + key);
        entries.put(key, value);
        keys.put(value, key);
    }
    /**
     * Missing key gives null; Forge's defaulted registries give their default.
     */
    @Override public V getValue(ResourceLocation key) { return entries.get(key); }
    @Override public ResourceLocation getKey(V value) { return keys.get(value); }
    @Override public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }
    @Override public Collection<V> getValues() { return Collections.unmodifiableCollection(entries.values()); }
}
