// Stand-in for Minecraft's Sheep: a peaceful living entity for the host's worlds.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Sheep extends LivingEntity {
    public Sheep(Level level) { super(level); }
}
