/*
 * Registers the three block entity types (crafting, furnace and brewing), each under its block's
 * name and built for that single block. The block is fetched with get() inside the supplier, which
 * the registry calls only after blocks are registered; calling it at class load would fail.
 */
package sen.manaita_plus_legacy.common.core;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import sen.manaita_plus_legacy.ManaitaPlusLegacy;
import sen.manaita_plus_legacy.common.block.entity.ManaitaPlusBrewingStandBlockEntity;
import sen.manaita_plus_legacy.common.block.entity.ManaitaPlusCraftingBlockEntity;
import sen.manaita_plus_legacy.common.block.entity.ManaitaPlusFurnaceBlockEntity;

public class ManaitaPlusLegacyBlockEntityCore {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, ManaitaPlusLegacy.MODID);

    /**
     * Every type is built from its entity constructor and one block, and m_58966_ receives null.
     */
    public static final RegistryObject<BlockEntityType<ManaitaPlusCraftingBlockEntity>> CRAFTING_BLOCK_ENTITY = BLOCK_ENTITIES.register("crafting_manaita",
            () -> BlockEntityType.Builder.m_155273_(ManaitaPlusCraftingBlockEntity::new, ManaitaPlusLegacyBlockCore.CraftingBlock.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<ManaitaPlusFurnaceBlockEntity>> FURNACE_BLOCK_ENTITY = BLOCK_ENTITIES.register("furnace_manaita",
            () -> BlockEntityType.Builder.m_155273_(ManaitaPlusFurnaceBlockEntity::new, ManaitaPlusLegacyBlockCore.FurnaceBlock.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<ManaitaPlusBrewingStandBlockEntity>> BREWING_BLOCK_ENTITY = BLOCK_ENTITIES.register("brewing_manaita",
            () -> BlockEntityType.Builder.m_155273_(ManaitaPlusBrewingStandBlockEntity::new, ManaitaPlusLegacyBlockCore.BrewingBlock.get()).m_58966_(null));
}
