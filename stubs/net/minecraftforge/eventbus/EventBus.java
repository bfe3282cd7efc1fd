// Stand-in for Forge's EventBus: calls the listeners of an event's type in registration order; a canceled event goes no further.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != statics) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) throw new IllegalArgumentException("Listener " + m + " must take one Event");
            Class<?> eventType = m.getParameterTypes()[0];
            Object receiver = statics ? null : target;
            m.setAccessible(true);
            listeners.add(e -> { if (eventType.isInstance(e)) invoke(m, receiver, e); });
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(e -> {
            try {
                ((Consumer<Event>) consumer).accept(e);
            } catch (ClassCastException x) { // the consumer takes another event type, unless the cast failed inside it
                String at = x.getStackTrace().length == 0 ? "" : x.getStackTrace()[0].getClassName();
                if (!at.equals(EventBus.class.getName()) && !at.equals(consumer.getClass().getName())) throw x;
            }
        });
    }

    @Override
    public boolean post(Event event) {
        for (Consumer<Event> l : listeners) {
            if (event.isCanceled()) break;
            l.accept(event);
        }
        return event.isCanceled();
    }

    private static void invoke(Method m, Object receiver, Event e) {
        try {
            m.invoke(receiver, e);
        } catch (InvocationTargetException x) {
            if (x.getCause() instanceof RuntimeException r) throw r;
            if (x.getCause() instanceof Error r) throw r;
            throw new RuntimeException(x.getCause());
        } catch (IllegalAccessException x) {
            throw new IllegalStateException(x);
        }
    }
}
