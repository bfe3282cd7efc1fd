// Stand-in for Minecraft's MinecraftServer: the one server level of this JVM.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    public ServerLevel m_129783_() { return overworld; }
}
