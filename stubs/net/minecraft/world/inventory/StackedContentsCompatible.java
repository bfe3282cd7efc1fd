// Stand-in for Minecraft's StackedContentsCompatible.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;

public interface StackedContentsCompatible {
    void m_5809_(StackedContents contents);
}
