package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.*;
import static sen.manaita_plus_legacy.client.core.ManaitaPlusLegacyKeyBoardCore.*;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyItemCore;
import sen.manaita_plus_legacy.common.item.ManaitaPlusLegacySwordItem;
import sen.manaita_plus_legacy.common.item.tool.base.ManaitaPlusLegacyToolBase;
import sen.manaita_plus_legacy.common.util.text.ManaitaPlusText;
import sen.manaita_plus_legacy.example.Example;

class SwordTest {
    /**
     * Puts a new sword in the main hand and returns the stack as held, which is where later key
     * presses show.
     */
    static ItemStack hold(Player player) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ManaitaPlusLegacyItemCore.ManaitaSword.get()));
        return player.m_21205_();
    }

    /**
     * Text of the newest chat line.
     */
    static String chat() {
        List<Component> lines = Minecraft.m_91087_().f_91065_.m_93076_().messages;
        return lines.get(lines.size() - 1).getString();
    }

    @Test
    void theKeysSetTheSwordsModesOnTheClientAndTheServer() throws Exception {
        Example.World world = Example.start();
        // Pressed while no sword is held, the keys leave both stacks without a tag.
        Host.press(MESSAGE_KEY);
        Host.press(MESSAGE_GOD_KEY);
        ItemStack client = hold(world.localPlayer()), server = hold(world.player());
        assertFalse(client.m_41782_() || server.m_41782_());
        // Each toggle must show the same state on the client stack and on the server stack.
        Host.press(MESSAGE_KEY);
        assertTrue(chat().endsWith("Doubling: On\u00a7r"));
        assertEquals(List.of(true, true), List.of(client, server).stream().map(s -> ((ManaitaPlusLegacySwordItem) s.m_41720_()).isDoubling(ManaitaPlusLegacyToolBase.getType(s))).toList());
        Host.press(MESSAGE_KEY);
        assertTrue(chat().endsWith("Doubling: Off\u00a7r"));
        Host.press(MESSAGE_GOD_KEY);
        assertTrue(chat().endsWith("Pick: Items\u00a7r"));
        // While sneaking, the god key adds experience to the pick mode, and the main key steps the
        // sweep instead of doubling.
        world.localPlayer().m_20260_(true);
        world.player().m_20260_(true);
        Host.press(MESSAGE_GOD_KEY);
        assertTrue(chat().endsWith("Pick: Items&Experience\u00a7r"));
        List<Integer> sweeps = new ArrayList<>();
        // Seven presses give 1, 4, 16, 64, 256 and 1024, each four times the last, and then wrap
        // back to 1.
        for (int i = 0; i < 7; i++) {
            Host.press(MESSAGE_KEY);
            assertEquals(ManaitaPlusLegacySwordItem.getSweep(client), ManaitaPlusLegacySwordItem.getSweep(server));
            sweeps.add(ManaitaPlusLegacySwordItem.getSweep(server));
        }
        assertEquals(List.of(1, 4, 16, 64, 256, 1024, 1), sweeps);
        assertEquals(ManaitaPlusText.manaita_infinity.formatting("Manaita Sword"), server.m_41786_().getString());
        List<Component> tooltip = new ArrayList<>();
        server.m_41720_().m_7373_(server, world.level(), tooltip, null);
        assertEquals("[\u00a7eSweep:1\u00a7r, \u00a7eDoubling:Off\u00a7r, \u00a7ePick: Items&Experience\u00a7r, , " + ManaitaPlusText.manaita_infinity.formatting("Infinite attack damage") + "]", tooltip.toString());
    }

    @Test
    void aSwingKillsAlongTheLookAndALeftClickHurts() throws Exception {
        Example.World world = Example.start();
        ItemStack sword = hold(world.player());
        // Yaw -90 looks toward positive x, so the zombies at x 2 and 5 are ahead and the one at
        // -20 is behind.
        world.player().m_146922_(-90);
        List<LivingEntity> mobs = new ArrayList<>();
        for (int x : new int[]{2, 5, -20}) {
            Zombie zombie = new Zombie(world.level());
            zombie.m_6034_(x, 0, 0);
            world.level().m_7967_(zombie);
            mobs.add(zombie);
        }
        ((ManaitaPlusLegacySwordItem) sword.m_41720_()).setDoubling(sword, 0);
        sword.m_41720_().onEntitySwing(sword, world.player());
        // The first swing kills the zombie 2 blocks away and leaves the one 5 away at full health,
        // 20.
        assertEquals(List.of(0.0F, 20.0F), mobs.stream().limit(2).map(LivingEntity::m_21223_).toList());
        // With sweep 4 the swing also reaches x 5 but still spares the zombie behind, which the
        // left click then kills.
        sword.m_41784_().m_128405_("Sweep", 4);
        sword.m_41720_().onEntitySwing(sword, world.player());
        assertEquals(List.of(0.0F, 0.0F, 20.0F), mobs.stream().map(LivingEntity::m_21223_).toList());
        sword.m_41720_().onLeftClickEntity(sword, world.player(), mobs.get(2));
        assertEquals(0.0F, mobs.get(2).m_21223_());
    }
}
