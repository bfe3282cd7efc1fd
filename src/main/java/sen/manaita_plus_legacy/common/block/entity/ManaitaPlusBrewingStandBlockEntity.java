/*
 * Keeps a five-slot brewing stand inventory and opens the game's BrewingStandMenu over it; slots 0
 * to 2 hold bottles and slot 3 the ingredient. Each server tick, serverTick brews in one step
 * whenever the registry says the ingredient applies. It then sets each HAS_BOTTLE property of the
 * block from whether the matching slot holds an item. The list is saved to and read from the block
 * entity's tag with ContainerHelper.
 */
package sen.manaita_plus_legacy.common.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.BrewingStandMenu;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

import sen.manaita_plus_legacy.common.block.ManaitaPlusBrewingStandBlock;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockEntityCore;

public class ManaitaPlusBrewingStandBlockEntity extends BaseContainerBlockEntity {
	private static final int[] BOTTLE_SLOTS = new int[]{0, 1, 2};
	private static final int INGREDIENT_SLOT = 3;
	private NonNullList<ItemStack> items = NonNullList.m_122780_(5, ItemStack.f_41583_);

	public ManaitaPlusBrewingStandBlockEntity(BlockPos pos, BlockState state) {
		super(ManaitaPlusLegacyBlockEntityCore.BREWING_BLOCK_ENTITY.get(), pos, state);
	}

	protected Component m_6820_() {
		return Component.m_237115_("container.brewing_manaita");
	}

	protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
		return new BrewingStandMenu(containerId, inventory, this, new SimpleContainerData(2));
	}

	// Brews at once, without fuel, whenever the ingredient brews the bottles
	public static void serverTick(Level level, BlockPos pos, BlockState state, ManaitaPlusBrewingStandBlockEntity entity) {
		ItemStack ingredient = entity.items.get(INGREDIENT_SLOT);
		// The ingredient is checked first so the registry is never asked about an empty one. Each
		// brew calls m_41774_(1) on it, so a stack of 3 brews once per tick over three ticks while
		// the bottles still brew with it.
		if (!ingredient.m_41619_() && BrewingRecipeRegistry.canBrew(entity.items, ingredient, BOTTLE_SLOTS)) {
			BrewingRecipeRegistry.brewPotions(entity.items, ingredient, BOTTLE_SLOTS);
			ingredient.m_41774_(1);
			m_155232_(level, pos, state);
		}
		BlockState newState = state;
		// Slot i feeds HAS_BOTTLE[i], so the array must not be longer than the three bottle slots
		// or the ingredient slot would be read.
		for (int i = 0; i < ManaitaPlusBrewingStandBlock.HAS_BOTTLE.length; i++) {
			newState = newState.m_61124_(ManaitaPlusBrewingStandBlock.HAS_BOTTLE[i], !entity.items.get(i).m_41619_());
		}
		// The block is only rewritten when some property actually changed, which saves an update
		// every tick.
		if (newState != state) {
			level.m_7731_(pos, newState, 2);
		}
	}

	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		// m_6643_ still returns 5 here, so the list is rebuilt at that size full of empty stacks,
		// and any slot missing from the tag stays empty.
		this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(tag, this.items);
	}

	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		ContainerHelper.m_18973_(tag, this.items);
	}

	public int m_6643_() {
		return this.items.size();
	}

	public boolean m_7983_() {
		return this.items.stream().allMatch(ItemStack::m_41619_);
	}

	public ItemStack m_8020_(int slot) {
		return this.items.get(slot);
	}

	public ItemStack m_7407_(int slot, int amount) {
		return ContainerHelper.m_18969_(this.items, slot, amount);
	}

	public ItemStack m_8016_(int slot) {
		return ContainerHelper.m_18966_(this.items, slot);
	}

	public void m_6836_(int slot, ItemStack stack) {
		this.items.set(slot, stack);
	}

	/**
	 * Any player may use it; no distance check is made here.
	 */
	public boolean m_6542_(Player player) {
		return true;
	}

	public void m_6211_() {
		this.items.clear();
	}
}
