// Stand-in for Minecraft's Mirror.
package net.minecraft.world.level.block;

import net.minecraft.core.*;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;
    public Direction m_54848_(Direction d) { return this == FRONT_BACK && (d == Direction.WEST || d == Direction.EAST) || this == LEFT_RIGHT && (d == Direction.NORTH || d == Direction.SOUTH) ? d.m_122424_() : d; }
    public Rotation m_54846_(Direction d) { return m_54848_(d) == d ? Rotation.NONE : Rotation.CLOCKWISE_180; }
}
