// Stand-in for Minecraft's StackedContentsCompatible: feeds stacks to the recipe book.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.StackedContents;

public interface StackedContentsCompatible {
    void m_5809_(StackedContents contents);
}
