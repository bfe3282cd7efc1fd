/*
 * Checks the mod's furnace. It must show the 64x multiplier and smelt a whole input stack in one
 * level step, multiplying the output by furnace_doubling_value. It must pay experience when the
 * output is taken and expose side-specific item handlers until its capabilities are invalidated. A
 * raw iron recipe is added by hand first, and breaking the furnace must drop what is left in the
 * output.
 */
package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.items.*;
import org.junit.jupiter.api.*;
import sen.manaita_plus_legacy.client.gui.*;
import sen.manaita_plus_legacy.common.block.entity.*;
import sen.manaita_plus_legacy.common.config.*;
import sen.manaita_plus_legacy.common.core.*;
import sen.manaita_plus_legacy.example.*;

class FurnaceTest {
    /**
     * A raw iron to iron ingot smelting recipe worth 0.7 experience, added through
     * m_7465_().addRecipe.
     */
    static void addIronRecipe(Level level) {
        level.m_7465_().addRecipe(new SmeltingRecipe(new ResourceLocation("iron_ingot_from_smelting_raw_iron"), Ingredient.m_43929_(Items.RAW_IRON), new ItemStack(Items.IRON_INGOT), 0.7F));
    }

    /**
     * Sum of f_20770_ over every ExperienceOrb in the level.
     */
    static int experience(Level level) {
        return level.entities().stream().filter(e -> e instanceof ExperienceOrb).mapToInt(e -> ((ExperienceOrb) e).f_20770_).sum();
    }

    @Test
    void theFurnaceSmeltsAWholeStackAtOnceAndMultipliesIt() throws Exception {
        Example.World world = Example.start();
        var level = world.level();
        var player = world.player();
        addIronRecipe(level);
        BlockPos pos = Host.placeAndUse(world, ManaitaPlusLegacyBlockCore.FurnaceBlockItem.get());
        GuiGraphics graphics = new GuiGraphics();
        assertInstanceOf(FurnaceManaitaScreen.class, Minecraft.m_91087_().f_91080_).m_88315_(graphics, 0, 0, 1.0F);
        assertTrue(graphics.strings.contains("64x"));

        AbstractContainerMenu menu = player.f_36096_;
        menu.m_38853_(0).m_5852_(new ItemStack(Items.RAW_IRON, 5));
        level.m_46463_();
        // Five raw iron give 5 × 64 = 320 ingots in one step and leave the input slot empty.
        assertEquals("320 minecraft:iron_ingot", menu.m_38853_(2).m_7993_().toString());
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        menu.m_150399_(2, 0, ClickType.PICKUP, player);
        // After the pickup click on slot 2, the orbs' total must be either 192 or 256.
        assertTrue(List.of(192, 256).contains(experience(level)));

        ManaitaPlusLegacyConfig.furnace_doubling_value = 2;
        menu.m_38853_(0).m_5852_(new ItemStack(Items.RAW_IRON, 5));
        level.m_46463_();
        ManaitaPlusLegacyConfig.furnace_doubling_value = 64;
        // With the value at 2 during that step, the same five raw iron give 5 × 2 = 10.
        assertEquals("10 minecraft:iron_ingot", menu.m_38853_(2).m_7993_().toString());

        var furnace = (ManaitaPlusFurnaceBlockEntity) level.m_7702_(pos);
        List<Integer> slots = List.of(Direction.UP, Direction.DOWN, Direction.EAST).stream().map(side -> furnace.getCapability(ForgeCapabilities.ITEM_HANDLER, side).resolve().map(IItemHandler::getSlots).orElse(0)).toList();
        // Up exposes one slot, down two and east one; after invalidateCaps the up handler is gone.
        assertEquals(List.of(1, 2, 1), slots);
        furnace.invalidateCaps();
        assertFalse(furnace.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).isPresent());
        player.f_8941_.m_9280_(pos);
        // The 10 ingots left in the output slot drop when the furnace is broken.
        assertTrue(Host.drops(level).stream().anyMatch(s -> s.toString().equals("10 minecraft:iron_ingot")));
    }
}
