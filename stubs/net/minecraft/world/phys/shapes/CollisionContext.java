// Stand-in for Minecraft's CollisionContext: the entity a shape is asked for, if any.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public record CollisionContext(Entity entity) {
    public static CollisionContext m_82749_() { return new CollisionContext(null); }
    public static CollisionContext m_82750_(Entity entity) { return new CollisionContext(entity); }
}
