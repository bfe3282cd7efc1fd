// Stand-in for Minecraft's GameEvent: only the block-place event this mod emits.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    public static final GameEvent f_157797_ = new GameEvent();
    public record Context(Entity sourceEntity, BlockState affectedState) {
        public static Context m_223719_(Entity entity, BlockState state) { return new Context(entity, state); }
    }
}
