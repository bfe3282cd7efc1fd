// Stand-in for Forge's PacketDistributor: in this JVM every client target is the one client.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> input) { return new PacketTarget(NetworkDirection.PLAY_TO_CLIENT); }
    public PacketTarget noArg() { return new PacketTarget(NetworkDirection.PLAY_TO_CLIENT); }

    public static class PacketTarget {
        private final NetworkDirection direction;

        PacketTarget(NetworkDirection direction) { this.direction = direction; }

        public NetworkDirection getDirection() { return direction; }
    }
}
