// Stand-in for Minecraft's Language: the mod's en_us, on either side.
package net.minecraft.locale;

import net.minecraft.client.resources.language.*;

public class Language {
    private static final Language instance = new Language();
    public static Language m_128107_() { return instance; }
    public String m_6834_(String key) { return I18n.m_118938_(key); }
}
