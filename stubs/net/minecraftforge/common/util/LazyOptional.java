// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;

public class LazyOptional<T> {
    private Supplier<T> supplier;
    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(Supplier<T> supplier) { return new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return new LazyOptional<>(null); }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    /**
     * The supplier runs on every call here; Forge's resolves it once and reuses the value.
     */
    public Optional<T> resolve() { return supplier == null ? Optional.empty() : Optional.ofNullable(supplier.get()); }
    public boolean isPresent() { return supplier != null; }
    public void invalidate() { supplier = null; }
}
