// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public class GuiGraphics {
    public final List<String> strings = new ArrayList<>();
    public final List<Object[]> drawn = new ArrayList<>(); // {String text or ResourceLocation texture, x, y}
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return m_280056_(font, text.getString(), x, y, color, shadow); }
    /**
     * Only records the text and its position and draws nothing, unlike Minecraft's GuiGraphics.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        if (text == null) return 0;
        strings.add(text);
        drawn.add(new Object[]{text, x, y});
        return x + font.m_92895_(text);
    }
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) { drawn.add(new Object[]{texture, x, y}); }
}
