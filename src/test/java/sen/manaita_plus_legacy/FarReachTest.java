/*
 * Checks that a doubling item reaches past normal range. With a ManaitaSword in hand, a zombie 100
 * blocks along x is hit and a stone 50 blocks away is broken, while a stone 3 blocks away stays
 * and plain dirt reaches nothing. lookAlongX prepares both players and the client's hit fields,
 * click posts the attack key event, and stoneLeftAt runs each stone case in a new world.
 */
package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyItemCore;
import sen.manaita_plus_legacy.example.Example;

class FarReachTest {
    static final Minecraft mc = Minecraft.m_91087_();

    /**
     * Both players get the item and yaw -90; f_91076_ and f_91077_ are cleared before the render
     * tick, so any value found afterwards was set during that tick.
     */
    static Example.World lookAlongX(Example.World world, Item held) {
        world.localPlayer().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
        world.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
        world.localPlayer().m_146922_(-90);
        world.player().m_146922_(-90);
        mc.f_91076_ = null;
        mc.f_91077_ = null;
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 1.0F));
        return world;
    }

    static void click() {
        MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(0, mc.f_91066_.f_92096_, InteractionHand.MAIN_HAND));
    }

    static boolean stoneLeftAt(int distance, Item held) throws Exception {
        BlockPos stone = new BlockPos(distance, 1, 0);
        Example.World world = Example.start();
        world.level().m_7731_(stone, Blocks.STONE.m_49966_(), 3);
        lookAlongX(world, held);
        // With dirt in hand there must be no hit on the stone; with any other item the hit must be
        // exactly that stone.
        assertEquals(held != Items.DIRT, mc.f_91077_ instanceof BlockHitResult hit && hit.m_82425_().equals(stone));
        click();
        // True only when the stone still stands and nothing dropped.
        return !world.level().m_8055_(stone).m_60795_() && Host.drops(world.level()).isEmpty();
    }

    @Test
    void aDoublingItemAttacksAndBreaksBeyondReach() throws Exception {
        Example.World world = Example.start();
        Item sword = ManaitaPlusLegacyItemCore.ManaitaSword.get();
        Zombie zombie = new Zombie(world.level());
        zombie.m_6034_(100, 0, 0);
        world.level().m_7967_(zombie);
        lookAlongX(world, sword);
        assertEquals(zombie.m_19879_(), mc.f_91076_.m_19879_());
        click();
        assertEquals(0.0F, zombie.m_21223_());

        assertFalse(stoneLeftAt(50, sword));
        assertTrue(stoneLeftAt(3, sword));
        assertTrue(stoneLeftAt(50, Items.DIRT));
    }
}
