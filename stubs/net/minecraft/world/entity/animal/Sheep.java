// Stand-in for Minecraft's Sheep.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Sheep extends LivingEntity {
    public Sheep(Level level) { super(level); }
}
