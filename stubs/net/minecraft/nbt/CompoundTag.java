// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    public final Map<String, Object> values = new LinkedHashMap<>();
    public Tag m_128365_(String key, Tag value) { return values.put(key, value) instanceof Tag t ? t : null; }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public void m_128344_(String key, byte value) { values.put(key, value); }
    public void m_128359_(String key, String value) { values.put(key, value); }
    public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
    public byte m_128445_(String key) { return values.get(key) instanceof Number n ? n.byteValue() : 0; }
    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
    /**
     * Ignores the element type. Minecraft checks it and gives an empty list when it does not
     * match.
     */
    public ListTag m_128437_(String key, int type) { return values.get(key) instanceof ListTag t ? t : new ListTag(); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    public Set<String> m_128431_() { return values.keySet(); }
    public CompoundTag m_6426_() { CompoundTag c = new CompoundTag(); values.forEach((k, v) -> c.values.put(k, v instanceof Tag t ? t.m_6426_() : v)); return c; }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.values.equals(values); }
    @Override public int hashCode() { return values.hashCode(); }
    /**
     * Prints a Java map, not SNBT as Minecraft does.
     */
    @Override public String toString() { return values.toString(); }
}
