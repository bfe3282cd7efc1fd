// Stand-in for Forge's DeferredRegister: creates its entries, in order, when the mod bus fires its registry's RegisterEvent.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    /**
     * A repeated name silently replaces the earlier supplier here; Forge throws on a duplicate
     * registration.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) { ResourceLocation id = new ResourceLocation(modid, name); entries.put(id, sup); return new RegistryObject<>(id, registry); }
    public void register(IEventBus bus) { bus.addListener((RegisterEvent event) -> { if (event.getRegistry() == registry) entries.forEach((id, sup) -> registry.register(id, sup.get())); }); }
}
