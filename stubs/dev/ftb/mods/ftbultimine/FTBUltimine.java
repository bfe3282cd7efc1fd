// Replacement for FTB Ultimine's FTBUltimine: only what this mod calls, doing the real work.
package dev.ftb.mods.ftbultimine;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.world.entity.player.Player;

public class FTBUltimine {
    public static FTBUltimine instance;
    private final Map<UUID, FTBUltiminePlayerData> playerData = new HashMap<>();

    public FTBUltimine() { instance = this; }

    public FTBUltiminePlayerData getOrCreatePlayerData(Player player) {
        FTBUltiminePlayerData data = playerData.computeIfAbsent(player.m_20148_(), FTBUltiminePlayerData::new);
        data.player = player;
        return data;
    }
}
