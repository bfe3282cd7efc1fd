// Stand-in for Minecraft's ChatComponent.
package net.minecraft.client.gui.components;

import java.util.*;
import net.minecraft.network.chat.*;

public class ChatComponent {
    public final List<Component> messages = new ArrayList<>();
    /**
     * Only collects messages; Minecraft also shows and logs them.
     */
    public void m_93785_(Component message) { messages.add(message); }
}
