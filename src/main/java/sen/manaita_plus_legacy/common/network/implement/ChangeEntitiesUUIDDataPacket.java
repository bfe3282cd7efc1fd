/*
 * Sends an integer flag, plus the UUID keys of the ManaitaPlusLegacyEntityData constant with that
 * flag, to the client. It is built like the integer-id packet. toBytes writes the flag, the key
 * count and each UUID. The buffer constructor reads them back in the same order. handler queues
 * ClientPacketHandlers.handler on the main thread.
 */
package sen.manaita_plus_legacy.common.network.implement;

import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

import sen.manaita_plus_legacy.client.network.ClientPacketHandlers;
import sen.manaita_plus_legacy.common.util.entity.ManaitaPlusLegacyEntityData;

public class ChangeEntitiesUUIDDataPacket {
    public final int flag;
    /**
     * Null when built from a flag for sending; filled only when decoded.
     */
    public final UUID[] uuids;

    public ChangeEntitiesUUIDDataPacket(FriendlyByteBuf buffer) {
        this.flag = buffer.m_130242_();
        this.uuids = new UUID[buffer.m_130242_()];
        for (int i = 0; i < this.uuids.length; i++) {
            this.uuids[i] = buffer.m_130259_();
        }
    }

    public ChangeEntitiesUUIDDataPacket(int flag) {
        this.flag = flag;
        this.uuids = null;
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.m_130130_(this.flag);
        // The first constant whose flag equals this.flag supplies the keys; with no match, only
        // the flag is written.
        for (ManaitaPlusLegacyEntityData value : ManaitaPlusLegacyEntityData.values()) {
            if (value.getFlag() == this.flag) {
                Set<UUID> uuids = value.getUuidBooleanMap().keySet();
                buf.m_130130_(uuids.size());
                for (UUID uuid : uuids) {
                    buf.m_130077_(uuid);
                }
                break;
            }
        }
    }

    public void handler(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // No reception-side check here, so only DistExecutor limits the work to the client
            // dist.
            DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientPacketHandlers.handler(this));
        });
        ctx.get().setPacketHandled(true);
    }
}
