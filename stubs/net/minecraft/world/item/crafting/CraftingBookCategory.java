// Stand-in for Minecraft's CraftingBookCategory: only what this mod calls.
package net.minecraft.world.item.crafting;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum CraftingBookCategory implements StringRepresentable {
    BUILDING, REDSTONE, EQUIPMENT, MISC;

    public static final StringRepresentable.EnumCodec<CraftingBookCategory> f_244644_ = new StringRepresentable.EnumCodec<>(values());

    public String m_7912_() { return name().toLowerCase(Locale.ROOT); }
}
