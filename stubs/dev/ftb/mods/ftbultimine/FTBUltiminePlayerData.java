// Replacement for FTB Ultimine's FTBUltiminePlayerData.
package dev.ftb.mods.ftbultimine;

import dev.ftb.mods.ftbultimine.config.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public class FTBUltiminePlayerData {
    public final UUID id;
    Player player;
    private boolean pressed;
    public FTBUltiminePlayerData(UUID id) { this.id = id; }
    public boolean isPressed() { return pressed; }
    public void setPressed(boolean pressed) { this.pressed = pressed; }
    public static HitResult rayTrace(ServerPlayer player) { return pick(player); }
    private static HitResult pick(Player p) { return p.m_19907_(p.getBlockReach(), 1F, false); }
    public boolean hasCachedPositions() { return !cachedPositions().isEmpty(); }
    // The blocks of the looked-at block's kind joined to it face by face, the looked-at one first, up to MAX_BLOCKS.
    public Collection<BlockPos> cachedPositions() {
        Set<BlockPos> found = new LinkedHashSet<>();
        if (!pressed || player == null || !(pick(player) instanceof BlockHitResult hit) || hit.m_6662_() != HitResult.Type.BLOCK) return found;
        Level level = player.m_9236_();
        Block block = level.m_8055_(hit.m_82425_()).m_60734_();
        Deque<BlockPos> queue = new ArrayDeque<>();
        found.add(hit.m_82425_());
        queue.add(hit.m_82425_());
        while (!queue.isEmpty() && found.size() < FTBUltimineServerConfig.MAX_BLOCKS) {
            BlockPos pos = queue.poll();
            for (Direction d : Direction.values()) {
                BlockPos next = pos.m_121945_(d);
                if (found.size() < FTBUltimineServerConfig.MAX_BLOCKS && !found.contains(next) && level.m_8055_(next).m_60734_() == block) { found.add(next); queue.add(next); }
            }
        }
        return found;
    }
}
