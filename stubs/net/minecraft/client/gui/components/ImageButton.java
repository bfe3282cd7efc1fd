// Stand-in for Minecraft's ImageButton.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.resources.*;

public class ImageButton extends Button {
    private final int u, v, yDiffTex;
    private final ResourceLocation texture;
    public ImageButton(int x, int y, int width, int height, int u, int v, int yDiffTex, ResourceLocation texture, Button.OnPress onPress) {
        super(x, y, width, height, onPress);
        this.u = u; this.v = v; this.yDiffTex = yDiffTex; this.texture = texture;
    }
    @Override public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Offsets v only on hover. Minecraft also offsets it on focus, and twice when the button
        // is inactive.
        graphics.m_280218_(texture, x, y, u, v + (isHovered(mouseX, mouseY) ? yDiffTex : 0), width, height);
    }
}
