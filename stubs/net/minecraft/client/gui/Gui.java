// Stand-in for Minecraft's Gui.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.*;

public class Gui {
    private final ChatComponent chat = new ChatComponent();
    public ChatComponent m_93076_() { return chat; }
}
