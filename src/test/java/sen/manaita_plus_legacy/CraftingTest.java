/*
 * Checks the mod's crafting table. Opening it shows its screen with the multiplier text, and a
 * ManaitaSource in the grid multiplies whatever the grid crafts. Slot 0 is read as the result, and
 * crafting_doubling_value is changed for one craft and then restored.
 */
package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import sen.manaita_plus_legacy.client.gui.*;
import sen.manaita_plus_legacy.common.config.*;
import sen.manaita_plus_legacy.common.core.*;
import sen.manaita_plus_legacy.common.menu.*;
import sen.manaita_plus_legacy.example.*;

class CraftingTest {
    @Test
    void theCraftingTableMultipliesEveryResult() throws Exception {
        Example.World world = Example.start();
        var player = world.player();
        BlockPos pos = Host.placeAndUse(world, ManaitaPlusLegacyBlockCore.CraftingBlockItem.get());

        GuiGraphics graphics = new GuiGraphics();
        assertInstanceOf(CraftingManaitaScreen.class, Minecraft.m_91087_().f_91080_).m_88315_(graphics, 0, 0, 1.0F);
        // The screen must draw "64x" at 126 - 18 / 2, which is 117 in integer division.
        assertTrue(graphics.drawn.stream().anyMatch(d -> d[0].equals("64x") && d[1].equals(126 - 18 / 2)));

        AbstractContainerMenu menu = assertInstanceOf(ManaitaPlusLegacyCraftingMenu.class, player.f_36096_);
        ItemStack source = new ItemStack(ManaitaPlusLegacyItemCore.ManaitaSource.get());
        menu.m_38853_(1).m_5852_(source);
        // The source alone crafts nothing; adding one dirt gives 4096, that is 64 × 64, and a
        // stone in slot 9 stops the match.
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        menu.m_38853_(5).m_5852_(new ItemStack(Items.DIRT));
        assertEquals("4096 minecraft:dirt", menu.m_38853_(0).m_7993_().toString());
        menu.m_38853_(9).m_5852_(new ItemStack(Items.STONE));
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        menu.m_38853_(9).m_5852_(ItemStack.f_41583_);
        // The result is computed when slot 5 changes, so the value 2 is in force then, even though
        // it is set back to 64 before the check; two dirt then give 128.
        ManaitaPlusLegacyConfig.crafting_doubling_value = 2;
        menu.m_38853_(5).m_5852_(new ItemStack(Items.DIRT, 2));
        ManaitaPlusLegacyConfig.crafting_doubling_value = 64;
        assertEquals("128 minecraft:dirt", menu.m_38853_(0).m_7993_().toString());

        menu.m_150399_(0, 0, ClickType.QUICK_MOVE, player);
        assertEquals("1 minecraft:dirt", menu.m_38853_(5).m_7993_().toString());
        player.m_6915_();
        // 129 is the 128 crafted dirt plus the one dirt still in slot 5.
        assertEquals(129, player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(Items.DIRT)).mapToInt(ItemStack::m_41613_).sum());
    }
}
