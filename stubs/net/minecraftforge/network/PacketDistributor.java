// Stand-in for Forge's PacketDistributor: in one JVM every target is the one client.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.server.level.*;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public PacketTarget with(Supplier<T> input) { return new PacketTarget(NetworkDirection.PLAY_TO_CLIENT); }
    public record PacketTarget(NetworkDirection getDirection) { }
}
