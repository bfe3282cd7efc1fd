// Replacement for Architectury's BlockEvent: only what this mod calls, doing the real work.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;
import dev.architectury.utils.value.IntValue;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import org.jetbrains.annotations.Nullable;

public interface BlockEvent {
    Event<Break> BREAK = new Event<>(listeners -> (level, pos, state, player, xp) -> {
        for (Break l : listeners) {
            EventResult r = l.breakBlock(level, pos, state, player, xp);
            if (r.interruptsFurtherEvaluation()) return r;
        }
        return EventResult.pass();
    });

    @FunctionalInterface
    interface Break { EventResult breakBlock(Level level, BlockPos pos, BlockState state, ServerPlayer player, @Nullable IntValue xp); }
}
