// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
    private final O owner;
    private final List<Property<?>> properties;
    private final Factory<O, S> factory;
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
    private StateDefinition(O owner, List<Property<?>> properties, Factory<O, S> factory) { this.owner = owner; this.properties = properties; this.factory = factory; }
    public S m_61090_() { Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(); properties.forEach(p -> values.put(p, p.m_6908_().get(0))); return state(values); }
    /**
     * Each state is made on first request and then cached by its values, while Minecraft's
     * StateDefinition builds every combination up front.
     */
    public S state(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(Map.copyOf(values), v -> factory.create(owner, v, this)); }
    public interface Factory<O, S> { S create(O owner, Map<Property<?>, Comparable<?>> values, StateDefinition<O, S> definition); }
    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();
        public Builder(O owner) { this.owner = owner; }
        public Builder<O, S> m_61104_(Property<?>... add) { properties.addAll(List.of(add)); return this; }
        public StateDefinition<O, S> m_61101_(Factory<O, S> factory) { return new StateDefinition<>(owner, properties, factory); }
    }
}
