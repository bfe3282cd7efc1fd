/*
 * Checks that starting the mod registers its blocks, items, recipe, block entity renderers, menu
 * screens and key mappings. It also checks that a config reload copies spec values into the static
 * ManaitaPlusLegacyConfig fields. The config part changes a shared value and posts a reload. It
 * then restores the default of 64 and reloads again, so later tests see 64.
 */
package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import sen.manaita_plus_legacy.client.core.ManaitaPlusLegacyKeyBoardCore;
import sen.manaita_plus_legacy.client.gui.*;
import sen.manaita_plus_legacy.client.render.block.*;
import sen.manaita_plus_legacy.common.block.*;
import sen.manaita_plus_legacy.common.config.ManaitaPlusLegacyConfig;
import sen.manaita_plus_legacy.common.core.*;
import sen.manaita_plus_legacy.common.item.*;
import sen.manaita_plus_legacy.common.item.portabl.ManaitaPlusLegacyFurnacePortabl;
import sen.manaita_plus_legacy.common.item.tool.base.ManaitaPlusLegacyToolBase;
import sen.manaita_plus_legacy.common.recipe.ManaitaPlusLegacyCraftingRecipe;
import sen.manaita_plus_legacy.example.Example;

class StartTest {
    @Test
    void theStartRegistersEverythingAndTheConfigReloads() throws Exception {
        Example.World world = Example.start();
        // The block is looked up by its full name, so this checks the registry name as well as the
        // class.
        assertInstanceOf(ManaitaPlusCraftingBlock.class, ForgeRegistries.BLOCKS.getValue(ManaitaPlusLegacy.rlUnknown("manaita_plus_legacy:crafting_manaita")));
        assertInstanceOf(ManaitaPlusHookBlock.class, ManaitaPlusLegacyBlockCore.HookBlock.get());
        // Exactly 8 items are registered under the mod's namespace, so adding or removing an item
        // changes this count.
        assertEquals(8, ForgeRegistries.ITEMS.getValues().stream().filter(i -> ForgeRegistries.ITEMS.getKey(i).m_135827_().equals(ManaitaPlusLegacy.MODID)).count());
        assertInstanceOf(ManaitaPlusLegacySwordItem.class, ManaitaPlusLegacyItemCore.ManaitaSword.get());
        assertInstanceOf(ManaitaPlusLegacyFurnacePortabl.class, ManaitaPlusLegacyItemCore.PortableFurnace.get());
        assertInstanceOf(ManaitaPlusLegacyToolBase.class, ManaitaPlusLegacyItemCore.ManaitaTool.get());
        assertInstanceOf(ManaitaPlusLegacySourceItem.class, ManaitaPlusLegacyItemCore.ManaitaSource.get());
        assertInstanceOf(ManaitaPlusLegacyCraftingRecipe.class, world.level().m_7465_().m_44043_(ManaitaPlusLegacy.rl(ManaitaPlusLegacy.MODID, "manaita_crafting")).orElseThrow());

        var renderers = BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context());
        assertInstanceOf(RenderCraftingManaitaBlockEntity.class, renderers.get(ManaitaPlusLegacyBlockEntityCore.CRAFTING_BLOCK_ENTITY.get()));
        assertInstanceOf(RenderFurnaceManaitaBlockEntity.class, renderers.get(ManaitaPlusLegacyBlockEntityCore.FURNACE_BLOCK_ENTITY.get()));
        assertInstanceOf(RenderBrewingManaitaBlockEntity.class, renderers.get(ManaitaPlusLegacyBlockEntityCore.BREWING_BLOCK_ENTITY.get()));
        assertInstanceOf(CraftingManaitaScreen.class, screen(ManaitaPlusLegacyMenuCore.CRAFTING_MENU.get(), world.localPlayer().m_150109_()));
        assertInstanceOf(FurnaceManaitaScreen.class, screen(ManaitaPlusLegacyMenuCore.FURNACE_MENU.get(), world.localPlayer().m_150109_()));
        // The mappings must be registered in exactly this order, with no others.
        assertEquals(List.of(ManaitaPlusLegacyKeyBoardCore.MESSAGE_KEY, ManaitaPlusLegacyKeyBoardCore.MESSAGE_ARMOR_KEY, ManaitaPlusLegacyKeyBoardCore.MESSAGE_GOD_KEY,
                ManaitaPlusLegacyKeyBoardCore.MESSAGE_ANTI_DISARMING_KEY, ManaitaPlusLegacyKeyBoardCore.MESSAGE_ATTACK_KEY, ManaitaPlusLegacyKeyBoardCore.MESSAGE_OPEN_KEY), Example.KEYS.getMappings());

        // The first registered config is taken to be the mod's, and its type is checked below.
        ModConfig config = ModLoadingContext.get().getConfigs().get(0);
        var furnace = config.getSpec().getValues().stream().filter(v -> v.name.equals("furnace_doubling_value")).findFirst().orElseThrow();
        assertEquals(ModConfig.Type.COMMON, config.getType());
        // Sets the spec value to 0, and the reload is expected to turn that into 1 in the static
        // field.
        furnace.set(0);
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Reloading(config));
        assertEquals(1, ManaitaPlusLegacyConfig.furnace_doubling_value);
        // Puts the default back and reloads again, because the static field is shared with the
        // other tests.
        furnace.set(64);
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Reloading(config));
    }

    /**
     * Builds the screen that MenuScreens holds for the menu type, around a new menu of that type
     * with id 0 and the given inventory. Null is passed for the remaining arguments.
     */
    private static <T extends AbstractContainerMenu> Object screen(MenuType<T> type, Inventory inventory) {
        return MenuScreens.getScreenFactory(type, Minecraft.m_91087_(), 0, null).orElseThrow().m_96214_(type.m_39985_(0, inventory), inventory, null);
    }
}
