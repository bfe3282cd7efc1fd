// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

import java.util.*;
import net.minecraft.world.phys.*;

public class Shapes {
    public static VoxelShape m_83144_() { return m_83048_(0, 0, 0, 1, 1, 1); }
    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2))); }
    /**
     * The boxes are only concatenated here, while Minecraft merges the two shapes.
     */
    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) { List<AABB> l = new ArrayList<>(a.m_83299_()); l.addAll(b.m_83299_()); return new VoxelShape(l); }
}
