// Stand-in for Forge's NetworkHooks: opening a menu on the server, and its screen on this JVM's client.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider) { player.m_5893_(provider); }
}
