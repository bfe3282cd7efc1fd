// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private int containerCounter;
    public ServerPlayer(ServerLevel level, UUID uuid) { super(level, uuid); }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
    public OptionalInt m_5893_(MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        m_6915_();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null) return OptionalInt.empty();
        f_36096_ = menu;
        Minecraft mc = Minecraft.m_91087_();
        // Opens the screen directly on the client whose player has the same UUID, where Minecraft
        // sends an open-screen packet.
        if (mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(m_20148_())) MenuScreens.m_96201_(menu.m_6772_(), mc, containerCounter, provider.m_5446_());
        return OptionalInt.of(containerCounter);
    }
}
