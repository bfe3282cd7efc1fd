// Stand-in for Minecraft's CollisionContext.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.*;

public record CollisionContext(Entity entity) {
    public static CollisionContext m_82749_() { return new CollisionContext(null); }
    public static CollisionContext m_82750_(Entity entity) { return new CollisionContext(entity); }
}
