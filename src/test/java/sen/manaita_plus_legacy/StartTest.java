package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import sen.manaita_plus_legacy.client.core.ManaitaPlusLegacyKeyBoardCore;
import sen.manaita_plus_legacy.client.render.block.RenderBrewingManaitaBlockEntity;
import sen.manaita_plus_legacy.client.render.block.RenderCraftingManaitaBlockEntity;
import sen.manaita_plus_legacy.client.render.block.RenderFurnaceManaitaBlockEntity;
import sen.manaita_plus_legacy.common.block.ManaitaPlusBrewingStandBlock;
import sen.manaita_plus_legacy.common.block.ManaitaPlusCraftingBlock;
import sen.manaita_plus_legacy.common.block.ManaitaPlusFurnaceBlock;
import sen.manaita_plus_legacy.common.block.ManaitaPlusHookBlock;
import sen.manaita_plus_legacy.common.config.ManaitaPlusLegacyConfig;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockEntityCore;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyItemCore;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyMenuCore;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyRecipeSerializerCore;
import sen.manaita_plus_legacy.common.item.ManaitaPlusLegacySwordItem;
import sen.manaita_plus_legacy.common.item.portabl.ManaitaPlusLegacyFurnacePortabl;
import sen.manaita_plus_legacy.common.item.tool.base.ManaitaPlusLegacyToolBase;
import sen.manaita_plus_legacy.common.recipe.ManaitaPlusLegacyCraftingRecipe;
import sen.manaita_plus_legacy.client.gui.CraftingManaitaScreen;
import sen.manaita_plus_legacy.client.gui.FurnaceManaitaScreen;
import sen.manaita_plus_legacy.example.Example;

class StartTest {
    @Test
    void theStartRegistersEverythingAndTheConfigReloads() throws Exception {
        Example.World world = Example.start();
        assertInstanceOf(ManaitaPlusCraftingBlock.class, ForgeRegistries.BLOCKS.getValue(ManaitaPlusLegacy.rl(ManaitaPlusLegacy.MODID, "crafting_manaita")));
        assertInstanceOf(ManaitaPlusFurnaceBlock.class, ManaitaPlusLegacyBlockCore.FurnaceBlock.get());
        assertInstanceOf(ManaitaPlusBrewingStandBlock.class, ManaitaPlusLegacyBlockCore.BrewingBlock.get());
        assertInstanceOf(ManaitaPlusHookBlock.class, ManaitaPlusLegacyBlockCore.HookBlock.get());
        for (RegistryObject<?> item : List.of(ManaitaPlusLegacyBlockCore.CraftingBlockItem, ManaitaPlusLegacyBlockCore.FurnaceBlockItem, ManaitaPlusLegacyBlockCore.BrewingBlockItem, ManaitaPlusLegacyBlockCore.HookBlockItem, ManaitaPlusLegacyItemCore.ManaitaSource)) {
            assertTrue(ForgeRegistries.ITEMS.containsKey(item.getId()), item.getId().toString());
        }
        assertInstanceOf(ManaitaPlusLegacySwordItem.class, ManaitaPlusLegacyItemCore.ManaitaSword.get());
        assertInstanceOf(ManaitaPlusLegacyFurnacePortabl.class, ManaitaPlusLegacyItemCore.PortableFurnace.get());
        assertInstanceOf(ManaitaPlusLegacyToolBase.class, ManaitaPlusLegacyItemCore.ManaitaTool.get());
        assertInstanceOf(ManaitaPlusLegacyCraftingRecipe.Serializer.class, ManaitaPlusLegacyRecipeSerializerCore.CraftingRecipe.get());
        assertTrue(world.level().m_7465_().m_44043_(ManaitaPlusLegacy.rlUnknown("manaita_plus_legacy:manaita_crafting")).isPresent());

        var renderers = BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context());
        assertInstanceOf(RenderCraftingManaitaBlockEntity.class, renderers.get(ManaitaPlusLegacyBlockEntityCore.CRAFTING_BLOCK_ENTITY.get()));
        assertInstanceOf(RenderFurnaceManaitaBlockEntity.class, renderers.get(ManaitaPlusLegacyBlockEntityCore.FURNACE_BLOCK_ENTITY.get()));
        assertInstanceOf(RenderBrewingManaitaBlockEntity.class, renderers.get(ManaitaPlusLegacyBlockEntityCore.BREWING_BLOCK_ENTITY.get()));
        var inventory = world.localPlayer().m_150109_();
        assertInstanceOf(CraftingManaitaScreen.class, screen(ManaitaPlusLegacyMenuCore.CRAFTING_MENU.get(), inventory));
        assertInstanceOf(FurnaceManaitaScreen.class, screen(ManaitaPlusLegacyMenuCore.FURNACE_MENU.get(), inventory));
        assertEquals(List.of(ManaitaPlusLegacyKeyBoardCore.MESSAGE_KEY, ManaitaPlusLegacyKeyBoardCore.MESSAGE_ARMOR_KEY, ManaitaPlusLegacyKeyBoardCore.MESSAGE_GOD_KEY,
                ManaitaPlusLegacyKeyBoardCore.MESSAGE_ANTI_DISARMING_KEY, ManaitaPlusLegacyKeyBoardCore.MESSAGE_ATTACK_KEY, ManaitaPlusLegacyKeyBoardCore.MESSAGE_OPEN_KEY), Example.KEYS.getMappings());

        ModConfig config = ModLoadingContext.get().getConfigs().get(0);
        assertEquals(ModConfig.Type.COMMON, config.getType());
        ForgeConfigSpec.IntValue furnace = config.getSpec().getValues().stream().filter(v -> v.name.equals("furnace_doubling_value")).findFirst().orElseThrow();
        assertEquals(64, ManaitaPlusLegacyConfig.furnace_doubling_value);
        furnace.set(2);
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Reloading(config));
        assertEquals(2, ManaitaPlusLegacyConfig.furnace_doubling_value);
        furnace.set(64);
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModConfigEvent.Reloading(config));
    }

    private static <T extends net.minecraft.world.inventory.AbstractContainerMenu> Object screen(net.minecraft.world.inventory.MenuType<T> type, net.minecraft.world.entity.player.Inventory inventory) {
        return net.minecraft.client.gui.screens.MenuScreens.getScreenFactory(type, Minecraft.m_91087_(), 0, null).orElseThrow().m_96214_(type.m_39985_(0, inventory), inventory, null);
    }
}
