// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

@SuppressWarnings("unchecked")
public record RegistryObject<T>(ResourceLocation getId, IForgeRegistry<?> registry) implements Supplier<T> {
    public T get() { return (T) Objects.requireNonNull(registry.getValue(getId), "Registry Object not present"); }
}
