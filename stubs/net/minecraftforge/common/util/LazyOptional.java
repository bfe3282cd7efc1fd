// Stand-in for Forge's LazyOptional: a value made on first use, until invalidated.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;
import javax.annotation.Nullable;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);
    @Nullable private Supplier<T> supplier;
    @Nullable private T value;

    private LazyOptional(@Nullable Supplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(@Nullable Supplier<T> supplier) { return supplier == null ? empty() : new LazyOptional<>(supplier); }
    public static <T> LazyOptional<T> empty() { return EMPTY.cast(); }
    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    public Optional<T> resolve() {
        if (value == null && supplier != null) value = supplier.get();
        return Optional.ofNullable(value);
    }
    public boolean isPresent() { return resolve().isPresent(); }
    public void ifPresent(Consumer<? super T> consumer) { resolve().ifPresent(consumer); }
    public T orElse(T other) { return resolve().orElse(other); }
    public void invalidate() { supplier = null; value = null; }
}
