/*
 * Checks the static manaita state maps and the code that reads them. One test sends the UUID flag
 * set to the player and round-trips the entity-id flag set through a packet buffer. The other taps
 * the attack key with the player flagged or not, then reads each mob's m_21223_ value. The maps
 * outlive each test, so every step clears what it added before the next step or test runs.
 */
package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.*;
import org.junit.jupiter.api.Test;
import sen.manaita_plus_legacy.client.core.ManaitaPlusLegacyKeyBoardCore;
import sen.manaita_plus_legacy.common.network.Networking;
import sen.manaita_plus_legacy.common.network.implement.*;
import sen.manaita_plus_legacy.example.Example;

import static sen.manaita_plus_legacy.common.util.entity.ManaitaPlusLegacyEntityData.manaita;

class ManaitaStateTest {
    @Test
    void theServersSetsReachTheClient() throws Exception {
        Example.World world = Example.start();
        manaita.getUuidBooleanMap().put(world.player().m_20148_(), true);
        // After the packet reaches the player, the map must hold exactly the player's UUID and no
        // other key.
        Networking.INSTANCE.send(PacketDistributor.PLAYER.with(world::player), new ChangeEntitiesUUIDDataPacket(manaita.getFlag()));
        assertEquals(Set.of(world.player().m_20148_()), manaita.getUuidBooleanMap().keySet());
        manaita.getUuidBooleanMap().clear();

        manaita.getIdBooleanMap().put(7, true);
        // The packet is written and a fresh one is read back from the same buffer, so the checks
        // below test what survives the encoding.
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        new ChangeEntitiesIDDataPacket(manaita.getFlag()).toBytes(buffer);
        ChangeEntitiesIDDataPacket packet = new ChangeEntitiesIDDataPacket(buffer);
        // Clearing before handling means any id found afterwards came from the decoded packet and
        // was not left over in the map.
        manaita.getIdBooleanMap().clear();
        // A packet handled in the to-server direction must leave the map empty; only the to-client
        // one below puts id 7 back.
        packet.handler(() -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_SERVER, world.player()));
        assertTrue(manaita.getIdBooleanMap().isEmpty());
        packet.handler(() -> new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT, null));
        assertEquals(Set.of(7), manaita.getIdBooleanMap().keySet());
        manaita.getIdBooleanMap().clear();
    }

    /**
     * Spawns two zombies and a sheep, flags the player in the id map or the UUID map when
     * inManaitaState is set, and taps the attack key. It returns each mob's m_21223_ value in
     * spawn order; the test expects 20 for an untouched mob and 0 for a killed one.
     */
    static List<Float> attackKey(boolean inManaitaState, boolean byId, boolean sneaking) throws Exception {
        Example.World world = Example.start();
        Level level = world.level();
        List<LivingEntity> mobs = List.of(new Zombie(level), new Sheep(level), new Zombie(level));
        for (int i = 0; i < 3; i++) {
            // Mobs 0 and 1 stand at x 20 and mob 2 at x 60, with z 0, 1 and 2.
            mobs.get(i).m_6034_(i == 2 ? 60 : 20, 0, i);
            level.m_7967_(mobs.get(i));
        }
        if (inManaitaState && byId) manaita.getIdBooleanMap().put(world.player().m_19879_(), true);
        else if (inManaitaState) manaita.getUuidBooleanMap().put(world.player().m_20148_(), true);
        // Sneaking is set on both the client and the server copy of the player, so code on either
        // side sees the same state.
        world.localPlayer().m_20260_(sneaking);
        world.player().m_20260_(sneaking);
        Host.press(ManaitaPlusLegacyKeyBoardCore.MESSAGE_ATTACK_KEY);
        // Both maps are static, so they are cleared before returning or the flag would leak into
        // the next call.
        manaita.getUuidBooleanMap().clear();
        manaita.getIdBooleanMap().clear();
        return mobs.stream().map(LivingEntity::m_21223_).toList();
    }

    @Test
    void theAttackKeyKillsAroundAPlayerInManaitaState() throws Exception {
        // In the order near zombie, sheep, far zombie: without the flag nothing is hit, even when
        // sneaking. With either flag only the near zombie drops from 20 to 0, and sneaking also
        // kills the sheep. The zombie at x 60 is never reached.
        assertEquals(List.of(20.0F, 20.0F, 20.0F), attackKey(false, false, true));
        assertEquals(List.of(0.0F, 20.0F, 20.0F), attackKey(true, false, false));
        assertEquals(List.of(0.0F, 20.0F, 20.0F), attackKey(true, true, false));
        assertEquals(List.of(0.0F, 0.0F, 20.0F), attackKey(true, false, true));
    }
}
