// Replacement for Architectury's Event: only what this mod calls, doing the real work.
package dev.architectury.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class Event<T> {
    private final List<T> listeners = new CopyOnWriteArrayList<>();
    private final T invoker;

    // invokerOf builds the invoker over the live listener list
    public Event(Function<List<T>, T> invokerOf) { invoker = invokerOf.apply(listeners); }

    public T invoker() { return invoker; }
    public void register(T listener) { listeners.add(listener); }
    public void unregister(T listener) { listeners.remove(listener); }
    public void clearListeners() { listeners.clear(); }
}
