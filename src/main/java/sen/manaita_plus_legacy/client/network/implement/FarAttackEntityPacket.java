/*
 * Carries one entity id from the client to the server and, when it arrives, makes the sending
 * player attack that entity. The entity constructor is used for sending and the buffer constructor
 * for receiving, and the latter must read exactly what toBytes writes.
 */
package sen.manaita_plus_legacy.client.network.implement;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.NetworkEvent;

import sen.manaita_plus_legacy.common.item.data.IManaitaPlusLegacyDoubling;

public class FarAttackEntityPacket {
    private final int entityId;

    public FarAttackEntityPacket(Entity entity) {
        this.entityId = entity.m_19879_();
    }

    public FarAttackEntityPacket(FriendlyByteBuf buffer) {
        this.entityId = buffer.m_130242_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130130_(this.entityId);
    }

    // The player attacks the entity with the held doubling item, as a left click would
    public void handler(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A packet with no sending player, or with an id that has no entity in the player's
            // level, does nothing.
            Entity target = player == null ? null : player.m_9236_().m_6815_(this.entityId);
            if (target != null && player.m_21205_().m_41720_() instanceof IManaitaPlusLegacyDoubling) {
                player.m_5706_(target);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
