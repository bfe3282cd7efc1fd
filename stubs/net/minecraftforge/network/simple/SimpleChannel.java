// Stand-in for Forge's SimpleChannel: in one JVM, a message is encoded, decoded and handled on the other side.
package net.minecraftforge.network.simple;

import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;
import net.minecraftforge.server.*;

public class SimpleChannel {
    private record Message<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
    private final Map<Class<?>, Message<?>> messages = new HashMap<>();
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { messages.put(type, new Message<>(encoder, decoder, handler)); }
    public void sendToServer(Object message) { deliver(message, NetworkDirection.PLAY_TO_SERVER); }
    public void send(PacketDistributor.PacketTarget target, Object message) { deliver(message, target.getDirection()); }
    @SuppressWarnings("unchecked")
    private void deliver(Object message, NetworkDirection direction) {
        Message<Object> m = (Message<Object>) Objects.requireNonNull(messages.get(message.getClass()), "unregistered message");
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        m.encoder().accept(message, buf);
        ServerPlayer sender = direction == NetworkDirection.PLAY_TO_SERVER ? (ServerPlayer) ServerLifecycleHooks.getCurrentServer().m_129783_().m_46003_(Minecraft.m_91087_().f_91074_.m_20148_()) : null;
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        // The handler runs at once on the sending thread, not later on the receiving side's
        // network thread as in Forge.
        m.handler().accept(m.decoder().apply(buf), () -> context);
    }
}
