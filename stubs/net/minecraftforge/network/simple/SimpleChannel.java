// Stand-in for Forge's SimpleChannel: in one JVM, a message is encoded (index byte, then its encoder), decoded and handled on the other side.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
    private record Message<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        if (index < 0 || index > 255 || byIndex.containsKey(index)) throw new IllegalArgumentException("Bad or reused message index " + index + " on " + name);
        Message<M> message = new Message<>(index, encoder, decoder, handler);
        byType.put(type, message);
        byIndex.put(index, message);
    }

    public void sendToServer(Object message) { deliver(message, NetworkDirection.PLAY_TO_SERVER); }
    public void send(PacketDistributor.PacketTarget target, Object message) { deliver(message, target.getDirection()); }

    @SuppressWarnings("unchecked")
    private void deliver(Object message, NetworkDirection direction) {
        Message<Object> out = (Message<Object>) byType.get(message.getClass());
        if (out == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.writeByte(out.index());
        out.encoder().accept(message, buf);
        Message<Object> in = (Message<Object>) byIndex.get(buf.readByte() & 0xFF);
        Object decoded = in.decoder().apply(buf);
        ServerPlayer sender = direction == NetworkDirection.PLAY_TO_SERVER
                ? (ServerPlayer) ServerLifecycleHooks.getCurrentServer().m_129783_().m_46003_(Minecraft.m_91087_().f_91074_.m_20148_()) : null;
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        in.handler().accept(decoded, () -> context);
    }
}
