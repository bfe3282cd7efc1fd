/*
 * Defines a tool tier whose getters return fixed extreme values: -1, positive infinity for two
 * float getters, Integer.MAX_VALUE and 0.
 */
package sen.manaita_plus_legacy.common.item.tier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore;

public class ManaitaPlusLegacyToolTier implements Tier {
    @Override
    public int m_6609_() {
        return -1;
    }

    @Override
    public float m_6624_() {
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public float m_6631_() {
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public int m_6604_() {
        return Integer.MAX_VALUE;
    }

    @Override
    public int m_6601_() {
        return 0;
    }

    @Override
    public Ingredient m_6282_() {
        // Matches any one of the block items CraftingBlockItem, FurnaceBlockItem and
        // BrewingBlockItem, each fetched from its holder on every call.
        return Ingredient.m_43929_(
                ManaitaPlusLegacyBlockCore.CraftingBlockItem.get(),
                ManaitaPlusLegacyBlockCore.FurnaceBlockItem.get(),
                ManaitaPlusLegacyBlockCore.BrewingBlockItem.get());
    }

    @Nullable
    @Override
    public TagKey<Block> getTag() {
        // No block tag is given for this tier.
        return null;
    }
}
