// Replacement for Architectury's BlockEvent.
package dev.architectury.event.events.common;

import dev.architectury.event.*;
import dev.architectury.utils.value.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import org.jetbrains.annotations.*;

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
