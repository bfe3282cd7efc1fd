/*
 * Applies entity-flag sync packets on the client. For each ManaitaPlusLegacyEntityData constant
 * whose flag equals the packet's, the ID or UUID map is cleared and refilled with true for every
 * listed entry. Each packet therefore replaces the whole set, and an empty list clears it.
 */
package sen.manaita_plus_legacy.client.network;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import sen.manaita_plus_legacy.common.network.implement.ChangeEntitiesIDDataPacket;
import sen.manaita_plus_legacy.common.network.implement.ChangeEntitiesUUIDDataPacket;
import sen.manaita_plus_legacy.common.util.entity.ManaitaPlusLegacyEntityData;

@OnlyIn(Dist.CLIENT)
public class ClientPacketHandlers {
    public static void handler(ChangeEntitiesIDDataPacket packet) {
        for (ManaitaPlusLegacyEntityData value : ManaitaPlusLegacyEntityData.values()) {
            // The loop does not stop at the first match, so every constant sharing the flag gets
            // the same set.
            if (value.getFlag() == packet.flag) {
                value.getIdBooleanMap().clear();
                for (int id : packet.ids) {
                    value.getIdBooleanMap().put(id, true);
                }
            }
        }
    }

    public static void handler(ChangeEntitiesUUIDDataPacket packet) {
        for (ManaitaPlusLegacyEntityData value : ManaitaPlusLegacyEntityData.values()) {
            if (value.getFlag() == packet.flag) {
                value.getUuidBooleanMap().clear();
                for (var uuid : packet.uuids) {
                    value.getUuidBooleanMap().put(uuid, true);
                }
            }
        }
    }
}
