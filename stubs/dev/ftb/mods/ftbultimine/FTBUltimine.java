// Replacement for FTB Ultimine's FTBUltimine.
package dev.ftb.mods.ftbultimine;

import java.util.*;
import net.minecraft.world.entity.player.*;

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
