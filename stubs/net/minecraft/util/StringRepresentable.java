// Stand-in for Minecraft's StringRepresentable.
package net.minecraft.util;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import javax.annotation.*;

public interface StringRepresentable {
    String m_7912_();
    class EnumCodec<E extends Enum<E> & StringRepresentable> {
        private final Map<String, E> byName;
        public EnumCodec(E[] values) { this.byName = Arrays.stream(values).collect(Collectors.toMap(StringRepresentable::m_7912_, Function.identity())); }
        public E m_262792_(@Nullable String name, E defaultValue) { return name == null ? defaultValue : byName.getOrDefault(name, defaultValue); }
    }
}
