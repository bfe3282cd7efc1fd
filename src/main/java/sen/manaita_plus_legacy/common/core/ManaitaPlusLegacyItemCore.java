/*
 * Registers the mod's four plain items: the source, the sword, the portable furnace and the tool,
 * each created through its no-argument constructor. The mod constructor attaches ITEMS to the
 * event bus next to the block items register.
 */
package sen.manaita_plus_legacy.common.core;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import sen.manaita_plus_legacy.ManaitaPlusLegacy;
import sen.manaita_plus_legacy.common.item.ManaitaPlusLegacySourceItem;
import sen.manaita_plus_legacy.common.item.ManaitaPlusLegacySwordItem;
import sen.manaita_plus_legacy.common.item.portabl.ManaitaPlusLegacyFurnacePortabl;
import sen.manaita_plus_legacy.common.item.tool.base.ManaitaPlusLegacyToolBase;

public class ManaitaPlusLegacyItemCore {
    /**
     * A second item register in the same namespace as ManaitaPlusLegacyBlockCore.ITEMS; no name
     * here may repeat one there.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ManaitaPlusLegacy.MODID);

    public static final RegistryObject<Item> ManaitaSource = ITEMS.register("manaita_source", ManaitaPlusLegacySourceItem::new);
    public static final RegistryObject<Item> ManaitaSword = ITEMS.register("manaita_sword", ManaitaPlusLegacySwordItem::new);
    public static final RegistryObject<Item> PortableFurnace = ITEMS.register("portable_furnace", ManaitaPlusLegacyFurnacePortabl::new);
    public static final RegistryObject<Item> ManaitaTool = ITEMS.register("manaita_tool", ManaitaPlusLegacyToolBase::new);
}
