// Stand-in for Minecraft's Containers.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Containers {
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        // Hands each whole stack to Block.m_49840_, while Minecraft's spawns randomly split item
        // entities spread inside the block.
        for (int i = 0; i < container.m_6643_(); i++) if (!container.m_8020_(i).m_41619_()) Block.m_49840_(level, pos, container.m_8020_(i));
    }
}
