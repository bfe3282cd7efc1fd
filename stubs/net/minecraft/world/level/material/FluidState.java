// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class FluidState {
    /**
     * Always gives air's default state here, while in Minecraft the result depends on the fluid.
     */
    public BlockState m_76188_() { return Blocks.AIR.m_49966_(); }
}
