/*
 * Checks how the manaita tool works with FTB Ultimine. The helper builds a 3x3 dirt wall, faces
 * the player at it and fires the block-break event; if no listener interrupts, the block is broken
 * the normal way. It then counts the dirt left and the dirt dropped. The cases vary whether the
 * ultimine key is held, what item is held, and whether the doubling key was tapped first.
 */
package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.event.events.common.BlockEvent;
import dev.ftb.mods.ftbultimine.FTBUltimine;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;
import sen.manaita_plus_legacy.client.core.ManaitaPlusLegacyKeyBoardCore;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyItemCore;
import sen.manaita_plus_legacy.example.Example;

class UltimineTest {
    // A 3x3 wall of dirt two blocks ahead; the player looks at its middle, holding the item, and breaks it
    static List<Integer> breakPatch(boolean keyHeld, Item held, boolean doubling) throws Exception {
        Example.World world = Example.start();
        var level = world.level();
        // i / 3 gives heights 0 to 2 and i % 3 - 1 gives z from -1 to 1, all at x 2.
        for (int i = 0; i < 9; i++) level.m_7731_(new BlockPos(2, i / 3, i % 3 - 1), Blocks.DIRT.m_49966_(), 3);
        // A yaw of -90 faces +x, toward the wall.
        world.player().m_146922_(-90);
        world.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
        // Both the server and the client copy of the player hold the item, so code on either side
        // sees it.
        world.localPlayer().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
        if (doubling) Host.press(ManaitaPlusLegacyKeyBoardCore.MESSAGE_KEY);
        FTBUltimine.instance.getOrCreatePlayerData(world.player()).setPressed(keyHeld);
        BlockPos pos = new BlockPos(2, 1, 0);
        // If no listener interrupts, the player's f_8941_ breaks just the centre block through
        // m_9280_.
        if (!BlockEvent.BREAK.invoker().breakBlock(level, pos, level.m_8055_(pos), world.player(), null).interruptsFurtherEvaluation()) {
            world.player().f_8941_.m_9280_(pos);
        }
        // Returns the dirt blocks still in the level, then the total count of dropped dirt items.
        return List.of((int) level.blockPositions().stream().filter(p -> level.m_8055_(p).m_60713_(Blocks.DIRT)).count(),
                Host.drops(level).stream().filter(s -> s.m_150930_(Items.DIRT)).mapToInt(ItemStack::m_41613_).sum());
    }

    @Test
    void theManaitaToolBreaksTheWholeGroupWithTheUltimineKey() throws Exception {
        Example.start();
        Item tool = ManaitaPlusLegacyItemCore.ManaitaTool.get();
        // With the key held, the tool clears all 9 blocks and drops 9, or 9 × 64 = 576 after the
        // doubling key. Without the key, or with a diamond pickaxe, only the centre goes, leaving
        // 8 and dropping 1.
        assertEquals(List.of(0, 9), breakPatch(true, tool, false));
        assertEquals(List.of(0, 9 * 64), breakPatch(true, tool, true));
        assertEquals(List.of(8, 1), breakPatch(false, tool, false));
        assertEquals(List.of(8, 1), breakPatch(true, Items.DIAMOND_PICKAXE, false));
    }
}
