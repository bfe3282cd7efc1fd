// Stand-in for Minecraft's ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class ProjectileUtil {
    public static EntityHitResult m_37287_(Entity source, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
        EntityHitResult best = null;
        double bestD = maxDistanceSqr;
        for (Entity e : source.m_9236_().m_6249_(source, box, filter)) {
            // The box is not grown by the entity's pick radius, as Minecraft does.
            var hit = e.m_20191_().m_82371_(from, to);
            if (hit.isPresent() && from.m_82557_(hit.get()) < bestD) { bestD = from.m_82557_(hit.get()); best = new EntityHitResult(e, hit.get()); }
        }
        return best;
    }
}
