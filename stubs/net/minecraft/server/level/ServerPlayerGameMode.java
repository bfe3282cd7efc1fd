// Stand-in for Minecraft's ServerPlayerGameMode.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class ServerPlayerGameMode {
    private final ServerPlayer player;
    public ServerPlayerGameMode(ServerPlayer player) { this.player = player; }
    public boolean m_9280_(BlockPos pos) {
        ServerLevel level = player.m_284548_();
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return false;
        BlockEntity be = level.m_7702_(pos);
        state.m_60734_().m_5707_(level, pos, state, player);
        boolean removed = level.m_7731_(pos, Blocks.AIR.m_49966_(), 3);
        if (removed) state.m_60734_().m_6786_(level, pos, state);
        // Drops all loot whatever the tool; Minecraft checks harvestability, damages the tool and
        // counts stats.
        if (removed && !player.m_150110_().f_35937_) for (ItemStack drop : Block.m_49874_(state, level, pos, be, player, player.m_21205_())) Block.m_49840_(level, pos, drop);
        return removed;
    }
}
