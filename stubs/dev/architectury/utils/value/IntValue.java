// Replacement for Architectury's IntValue.
package dev.architectury.utils.value;

import java.util.function.*;

public interface IntValue extends IntSupplier, IntConsumer {}
