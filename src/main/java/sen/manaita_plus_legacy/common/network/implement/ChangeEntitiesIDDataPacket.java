/*
 * Carries an integer flag, plus the integer keys of the ManaitaPlusLegacyEntityData constant with
 * that flag, to the client. The flag-only constructor is for sending. toBytes finds the matching
 * constant and writes the flag, the key count and then each key. The buffer constructor reads them
 * back in that same order. handler queues ClientPacketHandlers.handler onto the main thread on the
 * receiving client.
 */
package sen.manaita_plus_legacy.common.network.implement;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

import sen.manaita_plus_legacy.client.network.ClientPacketHandlers;
import sen.manaita_plus_legacy.common.util.entity.ManaitaPlusLegacyEntityData;

public class ChangeEntitiesIDDataPacket {
    public final int flag;
    /**
     * Null on the sending side; only the buffer constructor fills it.
     */
    public final int[] ids;

    public ChangeEntitiesIDDataPacket(FriendlyByteBuf buffer) {
        this.flag = buffer.m_130242_();
        this.ids = new int[buffer.m_130242_()];
        for (int i = 0; i < this.ids.length; i++) {
            this.ids[i] = buffer.m_130242_();
        }
    }

    public ChangeEntitiesIDDataPacket(int flag) {
        this.flag = flag;
        this.ids = null;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130130_(this.flag);
        // Stops at the first constant whose flag matches; if none matches, nothing is written
        // after the flag.
        for (ManaitaPlusLegacyEntityData value : ManaitaPlusLegacyEntityData.values()) {
            if (value.getFlag() == this.flag) {
                Set<Integer> integers = value.getIdBooleanMap().keySet();
                buf.m_130130_(integers.size());
                for (Integer integer : integers) {
                    buf.m_130130_(integer);
                }
                break;
            }
        }
    }

    public void handler(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // Ignores the packet unless it arrived on the client side.
            if (!ctx.get().getDirection().getReceptionSide().isClient()) {
                return;
            }

            // DistExecutor also keeps the client handler class from being touched on a dedicated
            // server.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientPacketHandlers.handler(this));
        });
        // Marked handled at once, before the queued work runs.
        ctx.get().setPacketHandled(true);
    }
}
