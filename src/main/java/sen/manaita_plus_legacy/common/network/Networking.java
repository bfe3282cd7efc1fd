/*
 * Sets up the mod's single Forge SimpleChannel and registers five packet types with ids 0 to 4,
 * each with its encoder, decoding constructor and handler. INSTANCE stays null until register()
 * runs, so sendToServer may only be used after it. Both sides accept the channel only when the
 * other reports the version string "1".
 */
package sen.manaita_plus_legacy.common.network;

import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import sen.manaita_plus_legacy.ManaitaPlusLegacy;
import sen.manaita_plus_legacy.client.network.implement.FarAttackEntityPacket;
import sen.manaita_plus_legacy.client.network.implement.FarDestroyPacket;
import sen.manaita_plus_legacy.client.network.implement.KeyPressPacket;
import sen.manaita_plus_legacy.common.network.implement.ChangeEntitiesIDDataPacket;
import sen.manaita_plus_legacy.common.network.implement.ChangeEntitiesUUIDDataPacket;

public class Networking {
    private static final String VERSION = "1";
    public static SimpleChannel INSTANCE;

    public static void register() {
        INSTANCE = NetworkRegistry.newSimpleChannel(ManaitaPlusLegacy.rl(ManaitaPlusLegacy.MODID, "main"), () -> VERSION, VERSION::equals, VERSION::equals);
        // Ids follow the order of registration, so both sides must register the same classes in
        // the same order. Moving or inserting a line shifts every later id.
        int id = 0;
        INSTANCE.registerMessage(id++, KeyPressPacket.class, KeyPressPacket::toBytes, KeyPressPacket::new, KeyPressPacket::handler);
        INSTANCE.registerMessage(id++, FarAttackEntityPacket.class, FarAttackEntityPacket::toBytes, FarAttackEntityPacket::new, FarAttackEntityPacket::handler);
        INSTANCE.registerMessage(id++, FarDestroyPacket.class, FarDestroyPacket::toBytes, FarDestroyPacket::new, FarDestroyPacket::handler);
        INSTANCE.registerMessage(id++, ChangeEntitiesIDDataPacket.class, ChangeEntitiesIDDataPacket::toBytes, ChangeEntitiesIDDataPacket::new, ChangeEntitiesIDDataPacket::handler);
        INSTANCE.registerMessage(id, ChangeEntitiesUUIDDataPacket.class, ChangeEntitiesUUIDDataPacket::toBytes, ChangeEntitiesUUIDDataPacket::new, ChangeEntitiesUUIDDataPacket::handler);
    }

    public static void sendToServer(Object packet) {
        INSTANCE.sendToServer(packet);
    }
}
