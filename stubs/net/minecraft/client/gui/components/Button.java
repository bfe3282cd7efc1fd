// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.client.gui.narration.*;

public class Button implements GuiEventListener, Renderable, NarratableEntry {
    public interface OnPress { void onPress(Button button); }
    public int x, y;
    protected final int width, height;
    private final OnPress onPress;
    protected Button(int x, int y, int width, int height, OnPress onPress) { this.x = x; this.y = y; this.width = width; this.height = height; this.onPress = onPress; }
    public void m_264152_(int x, int y) { this.x = x; this.y = y; }
    public void m_5691_() { onPress.onPress(this); }
    protected boolean isHovered(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
    /**
     * Ignores the active and visible state and plays no click sound, both of which Minecraft's
     * widgets handle before pressing.
     */
    @Override public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button != 0 || !isHovered(mouseX, mouseY)) return false;
        m_5691_();
        return true;
    }
    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
}
