// Stand-in for Minecraft's RecipeBookComponent.
package net.minecraft.client.gui.screens.recipebook;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.client.gui.narration.*;
import net.minecraft.world.inventory.*;

public class RecipeBookComponent implements GuiEventListener, Renderable, NarratableEntry {
    protected Minecraft minecraft;
    protected RecipeBookMenu<?> menu;
    private boolean widthTooNarrow;
    private boolean visible;
    /**
     * Starts hidden and loads no recipe-book settings, where Minecraft restores the open state the
     * player left.
     */
    public void m_100309_(int width, int height, Minecraft minecraft, boolean widthTooNarrow, RecipeBookMenu<?> menu) { this.minecraft = minecraft; this.widthTooNarrow = widthTooNarrow; this.menu = menu; }
    public int m_181401_(int width, int imageWidth) { return visible && width >= 379 ? 177 + (width - imageWidth - 200) / 2 : (width - imageWidth) / 2; }
    public void m_100384_() { visible = !visible; }
    public boolean m_100385_() { return visible; }
    public void m_100386_() {}
    /**
     * Draws nothing here, unlike Minecraft's recipe book.
     */
    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    public void m_280128_(GuiGraphics graphics, int leftPos, int topPos, boolean big, float partialTick) {}
    public void m_280545_(GuiGraphics graphics, int leftPos, int topPos, int mouseX, int mouseY) {}
    public boolean m_100297_(double mouseX, double mouseY, int leftPos, int topPos, int imageWidth, int imageHeight, int button) {
        return !visible || mouseX < leftPos - 147 || mouseX >= leftPos + imageWidth || mouseY < topPos || mouseY >= topPos + imageHeight;
    }
    public void m_6904_(Slot slot) {}
    public void m_100387_() {}
}
