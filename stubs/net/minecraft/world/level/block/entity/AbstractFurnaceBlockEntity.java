// Stand-in for Minecraft's AbstractFurnaceBlockEntity.
package net.minecraft.world.level.block.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer, RecipeHolder, StackedContentsCompatible {
    protected final ContainerData f_58311_ = new SimpleContainerData(4);
    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, RecipeType<? extends AbstractCookingRecipe> recipeType) { super(type, pos, state); }
    /**
     * Only coal counts as fuel here, at 1600 ticks, while Minecraft's table lists many fuels.
     */
    public static Map<Item, Integer> m_58423_() { return Map.of(Items.COAL, 1600); }
    public static boolean m_58399_(ItemStack stack) { return m_58423_().containsKey(stack.m_41720_()); }
    public int[] m_7071_(Direction side) { return side == Direction.DOWN ? new int[]{2, 1} : side == Direction.UP ? new int[]{0} : new int[]{1}; }
    protected abstract int m_7743_(ItemStack fuel);
    public abstract void m_155003_(ServerPlayer player);
    public abstract List<Recipe<?>> m_154995_(ServerLevel level, Vec3 pos);
}
