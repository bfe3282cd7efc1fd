/*
 * Bootstraps the mod when the loader constructs it. The constructor hands every deferred register
 * to the mod event bus: blocks, both item registers, block entity types, menus and recipe
 * serializers. It then registers the common config and adds the lifecycle listeners. Common setup
 * registers the network channel and the NBT ingredient serializer, records whether Curios is
 * loaded, and hooks block breaking into FTB Ultimine when that mod is present. On the client only,
 * further listeners attach screens and renderers and create the key mappings, which other client
 * code reads back from static fields.
 */
package sen.manaita_plus_legacy;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.BlockEvent;
import dev.ftb.mods.ftbultimine.FTBUltimine;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import sen.manaita_plus_legacy.client.core.ManaitaPlusLegacyKeyBoardCore;
import sen.manaita_plus_legacy.client.gui.CraftingManaitaScreen;
import sen.manaita_plus_legacy.client.gui.FurnaceManaitaScreen;
import sen.manaita_plus_legacy.client.render.block.RenderBrewingManaitaBlockEntity;
import sen.manaita_plus_legacy.client.render.block.RenderCraftingManaitaBlockEntity;
import sen.manaita_plus_legacy.client.render.block.RenderFurnaceManaitaBlockEntity;
import sen.manaita_plus_legacy.common.config.ManaitaPlusLegacyConfig;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockEntityCore;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyItemCore;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyMenuCore;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyRecipeSerializerCore;
import sen.manaita_plus_legacy.common.network.Networking;
import sen.manaita_plus_legacy.common.proxy.CommomProxy;
import sen.manaita_plus_legacy.common.recipe.ingredient.ManaitaPlusLegacyNBTIngredient;
import sen.manaita_plus_legacy_core.util.plugin.FTBUltimineUtil;

@Mod(ManaitaPlusLegacy.MODID)
public class ManaitaPlusLegacy {
    public static final String MODID = "manaita_plus_legacy";

    public ManaitaPlusLegacy() {
        // Registers must be attached to the mod bus here, during construction, so they are in
        // place before the registry events fire.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ManaitaPlusLegacyBlockCore.BLOCKS.register(bus);
        ManaitaPlusLegacyBlockCore.ITEMS.register(bus);
        // A second item register in the same namespace; its names must not collide with the block
        // items registered just above.
        ManaitaPlusLegacyItemCore.ITEMS.register(bus);
        ManaitaPlusLegacyBlockEntityCore.BLOCK_ENTITIES.register(bus);
        ManaitaPlusLegacyMenuCore.MENUS.register(bus);
        ManaitaPlusLegacyRecipeSerializerCore.RECIPE_SERIALIZERS.register(bus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ManaitaPlusLegacyConfig.SPEC);
        // Copies the spec's values into the plain static ints whenever the config loads or
        // reloads.
        bus.addListener(ManaitaPlusLegacyConfig::onConfig);
        bus.addListener(this::commonSetup);
        // The nested supplier keeps the client-only listeners and their classes from being loaded
        // on a dedicated server.
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> {
            bus.addListener(ManaitaPlusLegacy::clientSetup);
            bus.addListener(ManaitaPlusLegacy::registerKeys);
        });
    }

    public static ResourceLocation rl(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    /**
     * Parses a full namespace:path string; an id with no colon falls into the minecraft namespace.
     */
    public static ResourceLocation rlUnknown(String id) {
        return new ResourceLocation(id);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        // Setup events run off the main thread, so registration into shared tables is queued to
        // run on it.
        event.enqueueWork(() -> {
            Networking.register();
            CraftingHelper.register(rl(MODID, "nbt"), ManaitaPlusLegacyNBTIngredient.Serializer.INSTANCE);
            // KeyPressPacket checks this flag before touching any Curios-backed code.
            CommomProxy.curios = ModList.get().isLoaded("curios");
            if (ModList.get().isLoaded("ftbultimine")) {
                // While the player can ultimine, breaking is handed to
                // FTBUltimineUtil.blockBroken; otherwise pass lets normal breaking and other
                // listeners go on.
                BlockEvent.BREAK.register((level, pos, state, player, xp) -> FTBUltimineUtil.canUltimine(player) ? FTBUltimineUtil.blockBroken(FTBUltimine.instance, level, pos, player) : EventResult.pass());
            }
        });
    }

    private static void clientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            // Each menu type is paired with its screen constructor, and each of the three block
            // entity types with its renderer constructor.
            MenuScreens.m_96206_(ManaitaPlusLegacyMenuCore.CRAFTING_MENU.get(), CraftingManaitaScreen::new);
            MenuScreens.m_96206_(ManaitaPlusLegacyMenuCore.FURNACE_MENU.get(), FurnaceManaitaScreen::new);
            BlockEntityRenderers.m_173590_(ManaitaPlusLegacyBlockEntityCore.CRAFTING_BLOCK_ENTITY.get(), RenderCraftingManaitaBlockEntity::new);
            BlockEntityRenderers.m_173590_(ManaitaPlusLegacyBlockEntityCore.FURNACE_BLOCK_ENTITY.get(), RenderFurnaceManaitaBlockEntity::new);
            BlockEntityRenderers.m_173590_(ManaitaPlusLegacyBlockEntityCore.BREWING_BLOCK_ENTITY.get(), RenderBrewingManaitaBlockEntity::new);
        });
    }

    private static void registerKeys(RegisterKeyMappingsEvent event) {
        String category = ManaitaPlusLegacyKeyBoardCore.CATEGORY;
        // The numbers are default key codes that the player can rebind. Each mapping is stored in
        // a static field so client code can poll it, and the translation keys name the actions in
        // the controls screen.
        event.register(ManaitaPlusLegacyKeyBoardCore.MESSAGE_KEY = new KeyMapping("key.manaita_plus_legacy.mode", 86, category));
        event.register(ManaitaPlusLegacyKeyBoardCore.MESSAGE_ARMOR_KEY = new KeyMapping("key.manaita_plus_legacy.armor", 66, category));
        event.register(ManaitaPlusLegacyKeyBoardCore.MESSAGE_GOD_KEY = new KeyMapping("key.manaita_plus_legacy.god", 71, category));
        event.register(ManaitaPlusLegacyKeyBoardCore.MESSAGE_ANTI_DISARMING_KEY = new KeyMapping("key.manaita_plus_legacy.anti_disarming", 72, category));
        event.register(ManaitaPlusLegacyKeyBoardCore.MESSAGE_ATTACK_KEY = new KeyMapping("key.manaita_plus_legacy.attack", 82, category));
        event.register(ManaitaPlusLegacyKeyBoardCore.MESSAGE_OPEN_KEY = new KeyMapping("key.manaita_plus_legacy.open", 79, category));
    }
}
