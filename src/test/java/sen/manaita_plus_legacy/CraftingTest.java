package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import sen.manaita_plus_legacy.client.gui.CraftingManaitaScreen;
import sen.manaita_plus_legacy.common.config.ManaitaPlusLegacyConfig;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyItemCore;
import sen.manaita_plus_legacy.common.menu.ManaitaPlusLegacyCraftingMenu;
import sen.manaita_plus_legacy.example.Example;

class CraftingTest {
    @Test
    void theCraftingTableMultipliesEveryResult() throws Exception {
        Example.World world = Example.start();
        var player = world.player();
        BlockPos pos = new BlockPos(0, 65, 0);
        world.level().m_7731_(pos.m_121945_(Direction.DOWN), Blocks.STONE.m_49966_(), 3);
        player.m_6034_(2, 65, 2);
        Host.use(player, new ItemStack(ManaitaPlusLegacyBlockCore.CraftingBlockItem.get()), pos.m_121945_(Direction.DOWN), Direction.UP);
        var state = world.level().m_8055_(pos);
        state.m_60734_().m_6227_(state, world.level(), pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));

        GuiGraphics graphics = new GuiGraphics();
        assertInstanceOf(CraftingManaitaScreen.class, Minecraft.m_91087_().f_91080_).m_88315_(graphics, 0, 0, 1.0F);
        assertTrue(graphics.drawn.stream().anyMatch(d -> d[0].equals("64x") && d[1].equals(126 - 18 / 2)));

        AbstractContainerMenu menu = assertInstanceOf(ManaitaPlusLegacyCraftingMenu.class, player.f_36096_);
        ItemStack source = new ItemStack(ManaitaPlusLegacyItemCore.ManaitaSource.get());
        menu.m_38853_(1).m_5852_(source);
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        menu.m_38853_(5).m_5852_(new ItemStack(Items.DIRT));
        assertEquals("4096 minecraft:dirt", menu.m_38853_(0).m_7993_().toString());
        menu.m_38853_(9).m_5852_(new ItemStack(Items.STONE));
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        menu.m_38853_(9).m_5852_(ItemStack.f_41583_);
        ManaitaPlusLegacyConfig.crafting_doubling_value = 2;
        menu.m_38853_(5).m_5852_(new ItemStack(Items.DIRT, 2));
        ManaitaPlusLegacyConfig.crafting_doubling_value = 64;
        assertEquals("128 minecraft:dirt", menu.m_38853_(0).m_7993_().toString());

        menu.m_150399_(0, 0, ClickType.QUICK_MOVE, player);
        assertEquals("1 minecraft:dirt", menu.m_38853_(5).m_7993_().toString());
        player.m_6915_();
        assertEquals(129, player.m_150109_().f_35974_.stream().filter(s -> s.m_150930_(Items.DIRT)).mapToInt(ItemStack::m_41613_).sum());
    }
}
