/*
 * Checks that the mod's brewing stand finishes a brew in one level step without slot 4 ever being
 * filled. It registers a water plus nether wart recipe with Forge's brewing registry and opens the
 * stand through its block item. It then fills menu slots directly, with bottles in 0 and 1 and the
 * ingredient in 3.
 */
package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.brewing.*;
import org.junit.jupiter.api.*;
import sen.manaita_plus_legacy.common.block.*;
import sen.manaita_plus_legacy.common.core.*;
import sen.manaita_plus_legacy.example.*;

class BrewingTest {
    /**
     * A plain potion stack told apart only by its Potion tag, for example minecraft:water.
     */
    static ItemStack potion(String potion) {
        ItemStack stack = new ItemStack(Items.POTION);
        stack.m_41784_().m_128359_("Potion", potion);
        return stack;
    }

    @Test
    void theBrewingStandBrewsAtOnceWithoutFuel() throws Exception {
        Example.World world = Example.start();
        var level = world.level();
        BrewingRecipeRegistry.addRecipe(potion("minecraft:water"), Ingredient.m_43929_(Items.NETHER_WART), potion("minecraft:awkward"));
        BlockPos pos = Host.placeAndUse(world, ManaitaPlusLegacyBlockCore.BrewingBlockItem.get());
        var menu = assertInstanceOf(BrewingStandMenu.class, world.player().f_36096_);

        // Dirt matches no recipe, so after one step both the dirt and the water bottle must be
        // unchanged.
        menu.m_38853_(3).m_5852_(new ItemStack(Items.DIRT));
        menu.m_38853_(0).m_5852_(potion("minecraft:water"));
        menu.m_38853_(1).m_5852_(potion("minecraft:water"));
        level.m_46463_();
        assertEquals("1 minecraft:dirt", menu.m_38853_(3).m_7993_().toString());
        assertEquals(potion("minecraft:water").toString(), menu.m_38853_(0).m_7993_().toString());

        menu.m_38853_(3).m_5852_(new ItemStack(Items.NETHER_WART));
        level.m_46463_();
        // With wart, both bottles turn awkward in a single step and the wart in slot 3 is used up;
        // slot 2 was never filled.
        assertEquals(List.of(potion("minecraft:awkward").toString(), potion("minecraft:awkward").toString(), "0 minecraft:air", "0 minecraft:air"),
                List.of(0, 1, 2, 3).stream().map(i -> menu.m_38853_(i).m_7993_().toString()).toList());
        var brewed = level.m_8055_(pos);
        // The block state's HAS_BOTTLE covers slots 0 to 2, so only the first two read true.
        assertEquals(List.of(true, true, false), List.of(0, 1, 2).stream().map(i -> brewed.m_61143_(ManaitaPlusBrewingStandBlock.HAS_BOTTLE[i])).toList());

        world.player().f_8941_.m_9280_(pos);
        assertEquals(2, Host.drops(level).stream().filter(s -> s.m_150930_(Items.POTION)).count());
    }
}
