// Stand-in for Minecraft's AbstractFurnaceBlockEntity: only the members this mod's furnaces use or override.
package net.minecraft.world.level.block.entity;

import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeHolder;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractFurnaceBlockEntity extends BaseContainerBlockEntity implements WorldlyContainer, RecipeHolder, StackedContentsCompatible {
    protected final ContainerData f_58311_ = new SimpleContainerData(4);
    protected AbstractFurnaceBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, RecipeType<? extends AbstractCookingRecipe> recipeType) { super(type, pos, state); }
    public static Map<Item, Integer> m_58423_() { return Map.of(Items.COAL, 1600); }
    public static boolean m_58399_(ItemStack stack) { return m_58423_().containsKey(stack.m_41720_()); }
    public int[] m_7071_(Direction side) { return side == Direction.DOWN ? new int[]{2, 1} : side == Direction.UP ? new int[]{0} : new int[]{1}; }
    protected abstract int m_7743_(ItemStack fuel);
    public abstract void m_155003_(ServerPlayer player);
    public abstract List<Recipe<?>> m_154995_(ServerLevel level, Vec3 pos);
}
