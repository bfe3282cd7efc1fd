// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import net.minecraft.server.level.*;
import net.minecraft.world.*;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider) { player.m_5893_(provider); }
}
