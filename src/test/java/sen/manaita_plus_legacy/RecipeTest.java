/*
 * Covers crafting with the manaita source. The manaita_crafting recipe is matched and assembled on
 * a bare 3x3 grid, and its serializer is round-tripped through JSON and a packet buffer. The
 * crafting block's menu is then driven slot by slot with lowered doubling settings. Last, the nbt
 * ingredient is checked to match only its own item with the same type number, both as parsed and
 * after a buffer round trip.
 */
package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import java.util.List;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.common.crafting.CraftingHelper;
import org.junit.jupiter.api.Test;
import sen.manaita_plus_legacy.common.config.ManaitaPlusLegacyConfig;
import sen.manaita_plus_legacy.common.core.*;
import sen.manaita_plus_legacy.common.menu.ManaitaPlusLegacyCraftingMenu;
import sen.manaita_plus_legacy.common.recipe.ManaitaPlusLegacyCraftingRecipe;
import sen.manaita_plus_legacy.common.recipe.ingredient.ManaitaPlusLegacyNBTIngredient;
import sen.manaita_plus_legacy.example.Example;

class RecipeTest {
    @Test
    void theSourceWithOneItemCraftsThatItemDoubled() throws Exception {
        Example.World world = Example.start();
        var recipe = (ManaitaPlusLegacyCraftingRecipe) world.level().m_7465_().m_44043_(ManaitaPlusLegacy.rl(ManaitaPlusLegacy.MODID, "manaita_crafting")).orElseThrow();
        ItemStack source = new ItemStack(ManaitaPlusLegacyItemCore.ManaitaSource.get());
        // A 3 by 3 grid, so slots 0 to 8 run row by row and slot 4 is the centre.
        var grid = new TransientCraftingContainer(new ManaitaPlusLegacyCraftingMenu(0, world.player().m_150109_()), 3, 3);
        // An empty grid does not match, and neither does the source alone; the source plus exactly
        // one other item does.
        assertFalse(recipe.m_5818_(grid, world.level()));
        grid.m_6836_(4, source);
        assertFalse(recipe.m_5818_(grid, world.level()));
        grid.m_6836_(8, new ItemStack(Items.DIRT));
        assertTrue(recipe.m_5818_(grid, world.level()));
        // One dirt comes out as 64, the default doubling amount, and the source stack still counts
        // 1 afterwards.
        assertEquals("64 minecraft:dirt", recipe.m_5874_(grid, world.level().m_9598_()).toString());
        assertEquals(1, source.m_41613_());
        // A second non-source item, or no source at all, stops the match.
        grid.m_6836_(0, new ItemStack(Items.STONE));
        assertFalse(recipe.m_5818_(grid, world.level()));
        grid.m_6836_(4, ItemStack.f_41583_);
        assertFalse(recipe.m_5818_(grid, world.level()));

        var serializer = ManaitaPlusLegacyRecipeSerializerCore.CraftingRecipe.get();
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        // A recipe is read from JSON that gives only a category, written to the buffer and read
        // back, and its category must come through unchanged.
        serializer.m_6178_(buffer, serializer.m_6729_(recipe.m_6423_(), JsonParser.parseString("{\"category\": \"building\"}").getAsJsonObject()));
        assertEquals(CraftingBookCategory.BUILDING, serializer.m_8005_(recipe.m_6423_(), buffer).m_245232_());
    }

    @Test
    void theSourceCraftsAfterAnEmptiedSlotAndWithTheItemBeforeIt() throws Exception {
        Example.World world = Example.start();
        Host.placeAndUse(world, ManaitaPlusLegacyBlockCore.CraftingBlockItem.get());
        // placeAndUse right-clicked the placed crafting block, which is expected to leave its menu
        // open on the server player.
        var menu = (ManaitaPlusLegacyCraftingMenu) world.player().f_36096_;
        // Lower doubling values give counts that can be told apart from the default 64.
        ManaitaPlusLegacyConfig.crafting_doubling_value = 3;
        ManaitaPlusLegacyConfig.source_doubling_value = 5;
        try {
            menu.m_38853_(1).m_5852_(new ItemStack(ManaitaPlusLegacyItemCore.ManaitaSource.get(), 3));
            menu.m_38853_(9).m_5852_(new ItemStack(Items.RAW_IRON, 2));
            // Slot 0 is the result and slots 1 to 9 the grid. With 3 sources and 2 raw iron, 15 is
            // expected, which is 3 × 5.
            assertEquals("15 minecraft:raw_iron", menu.m_38853_(0).m_7993_().toString());
            menu.m_150399_(0, 0, ClickType.QUICK_MOVE, world.player());
            // With the iron used up by the quick-move, stone in another slot must still craft with
            // what remains in slot 1.
            menu.m_38853_(3).m_5852_(new ItemStack(Items.STONE, 4));
            assertEquals("15 minecraft:stone", menu.m_38853_(0).m_7993_().toString());
            // Both slots are cleared, then stone goes in slot 4 ahead of a single source in slot
            // 6, so the item now comes before the source in the grid.
            menu.m_38853_(3).m_5852_(ItemStack.f_41583_);
            menu.m_38853_(1).m_5852_(ItemStack.f_41583_);
            menu.m_38853_(4).m_5852_(new ItemStack(Items.STONE, 4));
            menu.m_38853_(6).m_5852_(new ItemStack(ManaitaPlusLegacyItemCore.ManaitaSource.get()));
            assertEquals("15 minecraft:stone", menu.m_38853_(0).m_7993_().toString());
        } finally {
            // The config fields are static and shared by other tests, so both go back to 64 even
            // when an assertion fails.
            ManaitaPlusLegacyConfig.crafting_doubling_value = ManaitaPlusLegacyConfig.source_doubling_value = 64;
        }
    }

    @Test
    void theNbtIngredientMatchesItsItemsOfTheSameType() throws Exception {
        Example.start();
        var ingredient = (ManaitaPlusLegacyNBTIngredient) CraftingHelper.getIngredient(JsonParser.parseString("{\"type\": \"manaita_plus_legacy:nbt\", \"item\": \"manaita_plus_legacy:furnace_manaita\"}"));
        // Type 2 is set on the ingredient's first listed stack, and the checks below expect the
        // ingredient to match type 2 afterwards.
        ingredient.m_43908_()[0].m_41784_().m_128405_("ManaitaPlusLegacyType", 2);
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        ManaitaPlusLegacyNBTIngredient.Serializer.INSTANCE.write(buffer, ingredient);
        // Each check runs on the parsed ingredient and on the one read back from the buffer, so
        // the type must survive serialization.
        for (Ingredient read : List.of(ingredient, ManaitaPlusLegacyNBTIngredient.Serializer.INSTANCE.parse(buffer))) {
            // Expected results: the furnace item with type 2 matches, the furnace with type 3 does
            // not, and the crafting item with type 2 does not.
            assertEquals(List.of(true, false, false), List.of(Host.typed(ManaitaPlusLegacyBlockCore.FurnaceBlockItem, 2), Host.typed(ManaitaPlusLegacyBlockCore.FurnaceBlockItem, 3),
                    Host.typed(ManaitaPlusLegacyBlockCore.CraftingBlockItem, 2)).stream().map(read::test).toList());
        }
    }
}
