// Stand-in for Forge's EventBus: calls the listeners of an event's type in registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        for (Method m : statics ? ((Class<?>) target).getMethods() : target.getClass().getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) listeners.add(e -> {
                if (m.getParameterTypes()[0].isInstance(e)) try { m.invoke(statics ? null : target, e); } catch (InvocationTargetException x) { throw new RuntimeException(x.getCause()); } catch (IllegalAccessException x) { throw new IllegalStateException(x); }
            });
        }
    }
    // the listener's event type is not known here: a listener of another type fails its cast at once (hidden lambda frames are not shown) and is passed over
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(e -> { try { ((Consumer<Event>) consumer).accept(e); } catch (ClassCastException x) { String at = x.getStackTrace()[0].getClassName(); if (!at.equals(EventBus.class.getName()) && !at.equals(consumer.getClass().getName())) throw x; } });
    }
    public boolean post(Event event) { listeners.forEach(l -> l.accept(event)); return false; }
}
