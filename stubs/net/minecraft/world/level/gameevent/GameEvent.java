// Stand-in for Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;

public class GameEvent {
    public static final GameEvent f_157797_ = new GameEvent();
    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context m_223719_(Entity entity, BlockState state) { return new Context(entity, state); }
    }
}
