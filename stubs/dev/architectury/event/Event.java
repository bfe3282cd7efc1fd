// Replacement for Architectury's Event.
package dev.architectury.event;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

public class Event<T> {
    private final List<T> listeners = new CopyOnWriteArrayList<>();
    private final T invoker;
    public Event(Function<List<T>, T> invokerOf) { invoker = invokerOf.apply(listeners); }
    public T invoker() { return invoker; }
    public void register(T listener) { listeners.add(listener); }
}
