/*
 * Carries one block position from the client to the server and, when it arrives, makes the sending
 * player break the block there. The buffer constructor must read back exactly the position that
 * toBytes writes.
 */
package sen.manaita_plus_legacy.client.network.implement;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

import sen.manaita_plus_legacy.common.item.data.IManaitaPlusLegacyDoubling;

public class FarDestroyPacket {
    private final BlockPos pos;

    public FarDestroyPacket(BlockPos pos) {
        this.pos = pos;
    }

    public FarDestroyPacket(FriendlyByteBuf buffer) {
        this.pos = buffer.m_130135_();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130064_(this.pos);
    }

    // The player breaks the loaded block with the held doubling item, as breaking it by hand would
    public void handler(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // Nothing happens without a sender, without a doubling item in hand, or when the
            // m_46749_ check on the position fails.
            if (player != null && player.m_21205_().m_41720_() instanceof IManaitaPlusLegacyDoubling && player.m_9236_().m_46749_(this.pos)) {
                player.f_8941_.m_9280_(this.pos);
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
