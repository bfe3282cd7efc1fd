// Stand-in for Minecraft's ExperienceOrb.
package net.minecraft.world.entity;

import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ExperienceOrb extends Entity {
    public final int f_20770_;
    public ExperienceOrb(Level level, double x, double y, double z, int value) { super(level); m_6034_(x, y, z); this.f_20770_ = value; }
    /**
     * Spawns one orb for the whole amount; Minecraft splits it into several orbs.
     */
    public static void m_147082_(ServerLevel level, Vec3 pos, int amount) { if (amount > 0) level.m_7967_(new ExperienceOrb(level, pos.f_82479_, pos.f_82480_, pos.f_82481_, amount)); }
}
