// Stand-in for Minecraft's RecipeHolder.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public interface RecipeHolder {
    void m_6029_(Recipe<?> recipe);
    Recipe<?> m_7928_();
    /**
     * Awards nothing; Minecraft unlocks the used recipe.
     */
    default void m_58395_(Player player, List<ItemStack> items) { }
}
