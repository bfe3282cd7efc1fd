/*
 * Checks that the mod's furnace, hook and crafting block items place and break correctly in one
 * world. A furnace goes on top of stone and a hook on the stone's north face, two uses on a bare
 * stone fail, and a crafting table is then hung on the hook. Breaking the combined block must drop
 * both items with their stored types, and the item names must follow the type index.
 */
package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static sen.manaita_plus_legacy.Host.typed;
import static sen.manaita_plus_legacy.Host.use;
import static sen.manaita_plus_legacy.common.block.data.ManaitaPlusLegacyBlockData.FACING;
import static sen.manaita_plus_legacy.common.block.data.ManaitaPlusLegacyBlockData.HOOK;
import static sen.manaita_plus_legacy.common.block.data.ManaitaPlusLegacyBlockData.TYPES;
import static sen.manaita_plus_legacy.common.block.data.ManaitaPlusLegacyBlockData.WALL;
import static sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore.CraftingBlockItem;
import static sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore.FurnaceBlockItem;
import static sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore.HookBlockItem;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import org.junit.jupiter.api.*;
import sen.manaita_plus_legacy.common.core.*;
import sen.manaita_plus_legacy.example.*;

class BlocksTest {
    @Test
    void blockItemsPlaceOnFloorsAndHooksAndBreakIntoTheirItems() throws Exception {
        Example.World world = Example.start();
        var level = world.level();
        // The hook spot (0,64,-1) is one block north of the stone at (0,64,0), on the side the
        // hook is used on; the bare floor stone stands apart at (9,64,0).
        BlockPos stone = new BlockPos(0, 64, 0), floor = new BlockPos(9, 64, 0), hook = new BlockPos(0, 64, -1);
        level.m_7731_(stone, Blocks.STONE.m_49966_(), 3);
        level.m_7731_(floor, Blocks.STONE.m_49966_(), 3);
        world.player().m_6034_(5, 70, 5);

        assertEquals(InteractionResult.CONSUME, use(world.player(), typed(FurnaceBlockItem, 3), stone, Direction.UP));
        BlockState furnace = level.m_8055_(new BlockPos(0, 65, 0));
        // HOOK 8 means no hook; a furnace placed on top of a block gets WALL DOWN and keeps the
        // item's type 3.
        assertEquals(List.of(3, Direction.DOWN, 8), List.of(furnace.m_61143_(TYPES), furnace.m_61143_(WALL), furnace.m_61143_(HOOK)));
        assertNotNull(level.m_7702_(new BlockPos(0, 65, 0)));

        use(world.player(), typed(HookBlockItem, 5), stone, Direction.NORTH);
        assertEquals(List.of(Direction.NORTH, 5), List.of(level.m_8055_(hook).m_61143_(FACING), level.m_8055_(hook).m_61143_(TYPES)));
        // Both the hook and the crafting item fail on the bare floor stone, and (9,65,0) and
        // (10,64,0), the spots the UP and EAST uses would have filled, are checked afterwards.
        assertEquals(InteractionResult.FAIL, use(world.player(), typed(HookBlockItem, 5), floor, Direction.UP));
        assertEquals(InteractionResult.FAIL, use(world.player(), typed(CraftingBlockItem, 4), floor, Direction.EAST));
        assertTrue(level.m_8055_(new BlockPos(9, 65, 0)).m_60795_() && level.m_8055_(new BlockPos(10, 64, 0)).m_60795_());

        // The crafting item used on the hook takes over the hook's position: HOOK gets the hook's
        // type 5, TYPES gets the item's type 4, and WALL is SOUTH while FACING is NORTH.
        use(world.player(), typed(CraftingBlockItem, 4), hook, Direction.NORTH);
        BlockState crafting = level.m_8055_(hook);
        assertEquals(ManaitaPlusLegacyBlockCore.CraftingBlock.get(), crafting.m_60734_());
        assertEquals(List.of(5, 4, Direction.SOUTH, Direction.NORTH), List.of(crafting.m_61143_(HOOK), crafting.m_61143_(TYPES), crafting.m_61143_(WALL), crafting.m_61143_(FACING)));

        world.player().f_8941_.m_9280_(hook);
        assertTrue(level.m_8055_(hook).m_60795_());
        // A single break yields both items, each keeping its ManaitaPlusLegacyType tag; type 4
        // reads as Acacia and type 6 as Crimson, matching those indexes in the wood list of
        // ManaitaPlusUtils.
        assertEquals("[1 manaita_plus_legacy:crafting_manaita {ManaitaPlusLegacyType=4}, 1 manaita_plus_legacy:fixed_hook {ManaitaPlusLegacyType=5}]", Host.drops(level).toString());
        assertEquals("Acacia Manaita Crafting Table", typed(CraftingBlockItem, 4).m_41786_().getString());
        assertEquals("Crimson Fixed Hook", typed(HookBlockItem, 6).m_41786_().getString());
    }
}
