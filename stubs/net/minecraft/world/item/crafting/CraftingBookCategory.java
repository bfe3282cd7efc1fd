// Stand-in for Minecraft's CraftingBookCategory.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.util.*;

public enum CraftingBookCategory implements StringRepresentable {
    BUILDING, REDSTONE, EQUIPMENT, MISC;
    public static final StringRepresentable.EnumCodec<CraftingBookCategory> f_244644_ = new StringRepresentable.EnumCodec<>(values());
    public String m_7912_() { return name().toLowerCase(Locale.ROOT); }
}
