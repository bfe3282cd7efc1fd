// Stand-in for Minecraft's RecipeHolder: remembers the recipe used.
package net.minecraft.world.inventory;

import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeHolder {
    void m_6029_(Recipe<?> recipe);
    Recipe<?> m_7928_();
    default void m_58395_(Player player, List<ItemStack> items) { }
}
