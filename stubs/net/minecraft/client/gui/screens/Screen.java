// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.client.gui.narration.*;
import net.minecraft.network.chat.*;

public abstract class Screen implements GuiEventListener, Renderable {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;
    public final List<GuiEventListener> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();
    public GuiEventListener focused;
    protected Screen(Component title) { this.f_96539_ = title; }
    public void m_6575_(Minecraft minecraft, int width, int height) {
        // Makes a new Font here rather than taking the client's shared font as Minecraft does.
        this.f_96541_ = minecraft; this.f_96547_ = new Font(); this.f_96543_ = width; this.f_96544_ = height;
        children.clear(); renderables.clear();
        m_7856_();
    }
    protected void m_7856_() {}
    public void m_86600_() {}
    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) { renderables.add(widget); return m_7787_(widget); }
    protected <T extends GuiEventListener & NarratableEntry> T m_7787_(T widget) { children.add(widget); return widget; }
    protected void m_264313_(GuiEventListener listener) { m_7522_(listener); }
    public void m_7522_(GuiEventListener listener) { this.focused = listener; }
    public void m_280273_(GuiGraphics graphics) {}
    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable r : renderables) r.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
    @Override public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (GuiEventListener child : List.copyOf(children)) {
            if (child.m_6375_(mouseX, mouseY, button)) { m_7522_(child); return true; }
        }
        return false;
    }
    /**
     * Only forwards to the focused widget. Minecraft's Screen first handles Escape to close and
     * Tab to move focus.
     */
    @Override public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return focused != null && focused.m_7933_(keyCode, scanCode, modifiers); }
    @Override public boolean m_5534_(char codePoint, int modifiers) { return focused != null && focused.m_5534_(codePoint, modifiers); }
}
