// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import net.minecraft.client.resources.language.*;

public class Component implements FormattedText {
    private final String text;
    private final boolean translatable;
    private Component(String text, boolean translatable) { this.text = text; this.translatable = translatable; }
    public static Component m_237113_(String text) { return new Component(text, false); }
    public static Component m_237115_(String key) { return new Component(key, true); }
    public static Component m_237119_() { return new Component("", false); }
    public String getString() { return translatable ? I18n.m_118938_(text) : text; }
    @Override public String toString() { return getString(); }
}
