/*
 * Exercises the portable furnace item. Using it opens the furnace screen, and its smelting output
 * is expected to be kept in the item's own tag, so reopening restores slot 2 from the stack. The
 * first test uses FurnaceTest's iron recipe and experience helpers. The second checks that the
 * open key finds the furnace only once it is worn in a curio slot.
 */
package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;
import sen.manaita_plus_legacy.client.core.ManaitaPlusLegacyKeyBoardCore;
import sen.manaita_plus_legacy.client.gui.FurnaceManaitaScreen;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyItemCore;
import sen.manaita_plus_legacy.common.menu.ManaitaPlusLegacyFurnaceMenu;
import sen.manaita_plus_legacy.example.Example;
import top.theillusivec4.curios.api.CuriosApi;

class PortableFurnaceTest {
    @Test
    void thePortableFurnaceSmeltsIntoItsOwnTag() throws Exception {
        Example.World world = Example.start();
        var player = world.player();
        FurnaceTest.addIronRecipe(world.level());
        ItemStack portable = new ItemStack(ManaitaPlusLegacyItemCore.PortableFurnace.get());
        player.m_21008_(InteractionHand.MAIN_HAND, portable);
        // Calling the item's m_7203_ with the main hand is expected to open the menu together with
        // a FurnaceManaitaScreen.
        portable.m_41720_().m_7203_(world.level(), player, InteractionHand.MAIN_HAND);
        assertInstanceOf(FurnaceManaitaScreen.class, Minecraft.m_91087_().f_91080_);
        // 3 raw iron in slot 0 are expected to give 192 ingots in slot 2. That is 3 × 64, with
        // furnace_doubling_value at its default of 64.
        player.f_36096_.m_38853_(0).m_5852_(new ItemStack(Items.RAW_IRON, 3));
        assertEquals("192 minecraft:iron_ingot", player.f_36096_.m_38853_(2).m_7993_().toString());
        // The output is also written into the portable stack's tag, which is what reopening reads
        // back.
        assertTrue(portable.m_41783_().toString().contains("id=minecraft:iron_ingot, Count=192"));

        portable.m_41720_().m_7203_(world.level(), player, InteractionHand.MAIN_HAND);
        assertEquals("192 minecraft:iron_ingot", player.f_36096_.m_38853_(2).m_7993_().toString());
        // Two dirt go into slot 0. The pickup click with button 1 then takes half, 1 of 2, onto
        // the cursor, and reopening must show the 1 left behind.
        player.f_36096_.m_38853_(0).m_5852_(new ItemStack(Items.DIRT, 2));
        player.f_36096_.m_150399_(0, 1, ClickType.PICKUP, player);
        portable.m_41720_().m_7203_(world.level(), player, InteractionHand.MAIN_HAND);
        assertEquals("1 minecraft:dirt", player.f_36096_.m_38853_(0).m_7993_().toString());
        // Inventory slots 1 to 34 fill with dirt, and slot 0 holds the furnace. Only slot 35 is
        // free, so the quick-move can take one stack of 64 and 192 − 64 = 128 stay behind.
        for (int i = 1; i < 35; i++) player.m_150109_().f_35974_.set(i, new ItemStack(Items.DIRT, 64));
        player.f_36096_.m_150399_(2, 0, ClickType.QUICK_MOVE, player);
        // The quick-move is expected to leave at least 128 experience in the level, as
        // FurnaceTest.experience measures it.
        assertTrue(FurnaceTest.experience(world.level()) >= 128);
        portable.m_41720_().m_7203_(world.level(), player, InteractionHand.MAIN_HAND);
        assertEquals("128 minecraft:iron_ingot", player.f_36096_.m_38853_(2).m_7993_().toString());
        // After one more pickup click on slot 2, the slot must be empty on reopening, so the
        // emptied output is saved too.
        player.f_36096_.m_150399_(2, 0, ClickType.PICKUP, player);
        portable.m_41720_().m_7203_(world.level(), player, InteractionHand.MAIN_HAND);
        assertTrue(player.f_36096_.m_38853_(2).m_7993_().m_41619_());
    }

    @Test
    void theOpenKeyOpensThePortableFurnaceWornInACurioSlot() throws Exception {
        Example.World world = Example.start();
        // Before anything is worn the key opens nothing, and the player's f_36096_ stays null.
        Host.press(ManaitaPlusLegacyKeyBoardCore.MESSAGE_OPEN_KEY);
        assertNull(world.player().f_36096_);
        // The furnace goes into index 0 of the curio slot type named curio.
        CuriosApi.getCuriosInventory(world.player()).resolve().orElseThrow().setEquippedCurio("curio", 0, new ItemStack(ManaitaPlusLegacyItemCore.PortableFurnace.get()));
        Host.press(ManaitaPlusLegacyKeyBoardCore.MESSAGE_OPEN_KEY);
        assertInstanceOf(ManaitaPlusLegacyFurnaceMenu.class, world.player().f_36096_);
    }
}
