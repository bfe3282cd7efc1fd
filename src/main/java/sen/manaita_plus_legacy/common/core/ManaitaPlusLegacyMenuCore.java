/*
 * Registers the crafting and furnace menu types. Each MenuType is built from the menu's
 * two-argument constructor, which is the one used to rebuild the menu on the client when the
 * server opens it. The client setup pairs both types with their screens.
 */
package sen.manaita_plus_legacy.common.core;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import sen.manaita_plus_legacy.ManaitaPlusLegacy;
import sen.manaita_plus_legacy.common.menu.ManaitaPlusLegacyCraftingMenu;
import sen.manaita_plus_legacy.common.menu.ManaitaPlusLegacyFurnaceMenu;

public class ManaitaPlusLegacyMenuCore {
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, ManaitaPlusLegacy.MODID);

    public static final RegistryObject<MenuType<ManaitaPlusLegacyCraftingMenu>> CRAFTING_MENU = MENUS.register("crafting_manaita", () -> new MenuType<>(ManaitaPlusLegacyCraftingMenu::new));
    public static final RegistryObject<MenuType<ManaitaPlusLegacyFurnaceMenu>> FURNACE_MENU = MENUS.register("furnace_manaita", () -> new MenuType<>(ManaitaPlusLegacyFurnaceMenu::new));
}
