/*
 * Declares the deferred registers for blocks and items under the mod id and registers four blocks,
 * each with a block item under the same name. The mod constructor attaches both registers to the
 * event bus. The RegistryObject fields only give values once registration has run, and the block
 * entity types look up their blocks through them.
 */
package sen.manaita_plus_legacy.common.core;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import sen.manaita_plus_legacy.ManaitaPlusLegacy;
import sen.manaita_plus_legacy.common.block.ManaitaPlusBrewingStandBlock;
import sen.manaita_plus_legacy.common.block.ManaitaPlusCraftingBlock;
import sen.manaita_plus_legacy.common.block.ManaitaPlusFurnaceBlock;
import sen.manaita_plus_legacy.common.block.ManaitaPlusHookBlock;
import sen.manaita_plus_legacy.common.block.item.ManaitaPlusBrewingBlockItem;
import sen.manaita_plus_legacy.common.block.item.ManaitaPlusCraftingBlockItem;
import sen.manaita_plus_legacy.common.block.item.ManaitaPlusFurnaceBlockItem;
import sen.manaita_plus_legacy.common.block.item.ManaitaPlusHookBlockItem;

public class ManaitaPlusLegacyBlockCore {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ManaitaPlusLegacy.MODID);
    /**
     * Shares the mod's namespace with ManaitaPlusLegacyItemCore.ITEMS, so item names across both
     * registers must be distinct.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ManaitaPlusLegacy.MODID);

    /**
     * The block suppliers are called by the registry, not here, so every get() on these fields
     * must wait for block registration.
     */
    public static final RegistryObject<Block> CraftingBlock = BLOCKS.register("crafting_manaita", ManaitaPlusCraftingBlock::new);
    public static final RegistryObject<Block> FurnaceBlock = BLOCKS.register("furnace_manaita", ManaitaPlusFurnaceBlock::new);
    public static final RegistryObject<Block> BrewingBlock = BLOCKS.register("brewing_manaita", ManaitaPlusBrewingStandBlock::new);
    public static final RegistryObject<Block> HookBlock = BLOCKS.register("fixed_hook", ManaitaPlusHookBlock::new);

    /**
     * Each item reuses its block's name, which keeps the block item and block ids lined up.
     */
    public static final RegistryObject<Item> CraftingBlockItem = ITEMS.register("crafting_manaita", ManaitaPlusCraftingBlockItem::new);
    public static final RegistryObject<Item> FurnaceBlockItem = ITEMS.register("furnace_manaita", ManaitaPlusFurnaceBlockItem::new);
    public static final RegistryObject<Item> BrewingBlockItem = ITEMS.register("brewing_manaita", ManaitaPlusBrewingBlockItem::new);
    public static final RegistryObject<Item> HookBlockItem = ITEMS.register("fixed_hook", ManaitaPlusHookBlockItem::new);
}
