// Replacement for Architectury's IntValue: only what this mod calls, doing the real work.
package dev.architectury.utils.value;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

public interface IntValue extends IntSupplier, IntConsumer {}
