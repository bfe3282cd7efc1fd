/*
 * Block entity for a three-slot furnace that smelts with no fuel or cook time. On each server tick
 * it looks up the cached recipe once, then repeats burn on the input slot until canBurn fails,
 * writing each result scaled by ManaitaPlusLegacyConfig.furnace_doubling_value into slot 2. Every
 * smelt adds to recipesUsed, which is saved with the slots and later turned into experience orbs
 * and a recipe list for a player by awardUsedRecipesAndPopExperience. Automation reaches the slots
 * through per-face slot arrays and Forge item-handler wrappers, which are invalidated and rebuilt
 * along with the block entity's capabilities.
 */
package sen.manaita_plus_legacy.common.block.entity;

import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.RecipeHolder;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import sen.manaita_plus_legacy.ManaitaPlusLegacy;
import sen.manaita_plus_legacy.common.config.ManaitaPlusLegacyConfig;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockEntityCore;
import sen.manaita_plus_legacy.common.menu.ManaitaPlusLegacyFurnaceMenu;

public class ManaitaPlusFurnaceBlockEntity extends BaseContainerBlockEntity
		implements WorldlyContainer, RecipeHolder, StackedContentsCompatible {
	/**
	 * Slot lists returned by m_7071_ by face: slot 0 from above, slots 2 then 1 from below, and
	 * slot 1 from every horizontal face.
	 */
	private static final int[] SLOTS_FOR_UP = new int[]{0};
	private static final int[] SLOTS_FOR_DOWN = new int[]{2, 1};
	private static final int[] SLOTS_FOR_SIDES = new int[]{1};
	/**
	 * Three slots: burn reads and shrinks slot 0 and writes results into slot 2, which m_7013_
	 * refuses as an insert target.
	 */
	protected NonNullList<ItemStack> items = NonNullList.m_122780_(3, ItemStack.f_41583_);
	/**
	 * Smelt count per recipe id since the last award; m_6029_ increments it, saving writes it
	 * under RecipesUsed, and awarding clears it.
	 */
	private final Object2IntOpenHashMap<ResourceLocation> recipesUsed = new Object2IntOpenHashMap<>();
	/**
	 * Cached lookup for RecipeType.f_44108_, queried in serverTick with this block entity as the
	 * container.
	 */
	private final RecipeManager.CachedCheck<Container, ? extends AbstractCookingRecipe> quickCheck;

	public ManaitaPlusFurnaceBlockEntity(BlockPos pos, BlockState state) {
		super(ManaitaPlusLegacyBlockEntityCore.FURNACE_BLOCK_ENTITY.get(), pos, state);
		this.quickCheck = RecipeManager.m_220267_(RecipeType.f_44108_);
	}

	protected Component m_6820_() {
		return Component.m_237115_("container.furnace_manaita");
	}

	protected AbstractContainerMenu m_6555_(int containerId, Inventory inventory) {
		return new ManaitaPlusLegacyFurnaceMenu(containerId, inventory, this, null);
	}

	/**
	 * Returns Integer.MAX_VALUE, which serverTick reads into maxStackSize and hands to canBurn and
	 * burn.
	 */
	public int m_6893_() {
		return Integer.MAX_VALUE;
	}


	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		// Slots are replaced with three fresh entries before reading, so a slot missing from the
		// tag ends up as ItemStack.f_41583_ instead of keeping its old stack.
		this.items = NonNullList.m_122780_(3, ItemStack.f_41583_);
		ContainerHelper.m_18980_(tag, this.items);
		CompoundTag compoundtag = tag.m_128469_("RecipesUsed");

		// Each key of the RecipesUsed tag becomes a recipe id with its stored count; ids already
		// in recipesUsed are overwritten and others are kept.
		for (String s : compoundtag.m_128431_()) {
			this.recipesUsed.put(ManaitaPlusLegacy.rlUnknown(s), compoundtag.m_128451_(s));
		}

	}

	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		ContainerHelper.m_18973_(tag, this.items);
		CompoundTag compoundtag = new CompoundTag();
		// Each recipe id is stored as its string key with its count, the shape that loading reads
		// back.
		this.recipesUsed.forEach((key, value) -> {
			compoundtag.m_128405_(key.toString(), value);
		});
		tag.m_128365_("RecipesUsed", compoundtag);
	}

	public static void serverTick(Level level, BlockPos pos, BlockState state,
								  ManaitaPlusFurnaceBlockEntity entity) {
		boolean smelted = false;

		if (!entity.items.get(0).m_41619_()) {
			// The recipe is looked up once per tick, so every smelt in the loop below uses that
			// same recipe even as slot 0 shrinks.
			Recipe<?> recipe = entity.quickCheck.m_213657_(entity, level).orElse(null);
			int maxStackSize = entity.m_6893_();

			// Smelts the whole input stack in a single tick
			while (entity.canBurn(level.m_9598_(), recipe, entity.items, maxStackSize)) {
				if (entity.burn(level.m_9598_(), recipe, entity.items, maxStackSize)) {
					// Each successful smelt is counted against the recipe's id in recipesUsed.
					entity.m_6029_(recipe);
				}
				smelted = true;
			}
		}
		if (smelted) {
			m_155232_(level, pos, state);
		}
	}

	@SuppressWarnings("unchecked")
	private boolean canBurn(RegistryAccess registryAccess, @Nullable Recipe<?> recipe, NonNullList<ItemStack> items, int maxStack) {
		// False when there is no recipe or when slot 0 fails the m_41619_ check; either case ends
		// the serverTick loop.
		if (!items.get(0).m_41619_() && recipe != null) {
			ItemStack result = ((Recipe<Container>) recipe).m_5874_(this, registryAccess);
			if (result.m_41619_()) {
				return false;
			} else {
				ItemStack output = items.get(2);
				// An empty output slot always accepts; a filled one accepts only when m_41656_
				// matches it with the recipe result.
				if (output.m_41619_()) {
					return true;
				} else {
					return ItemStack.m_41656_(output, result);
				}
			}
		} else {
			return false;
		}
	}

	@SuppressWarnings("unchecked")
	private boolean burn(RegistryAccess registryAccess, @Nullable Recipe<?> recipe, NonNullList<ItemStack> items, int maxStack) {
		// canBurn is checked again here, so burn can be called on its own and returns false
		// without touching any slot.
		if (recipe != null && this.canBurn(registryAccess, recipe, items, maxStack)) {
			ItemStack input = items.get(0);
			ItemStack result = ((Recipe<Container>) recipe).m_5874_(this, registryAccess);
			ItemStack output = items.get(2);
			if (output.m_41619_()) {
				// The result is copied and scaled rather than stored directly; with a result count
				// of 1 and furnace_doubling_value 64, slot 2 starts at 64.
				ItemStack copy = result.m_41777_();
				copy.m_41764_(copy.m_41613_() * ManaitaPlusLegacyConfig.furnace_doubling_value);
				items.set(2, copy);
			} else if (output.m_150930_(result.m_41720_())) {
				// Each later smelt adds the result count times furnace_doubling_value, so ten
				// smelts at count 1 and setting 64 add 640 in total.
				output.m_41769_(result.m_41613_() * ManaitaPlusLegacyConfig.furnace_doubling_value);
			}
			// Taking one unit from slot 0 on each smelt is what lets the serverTick loop end.
			input.m_41774_(1);
			return true;
		} else {
			return false;
		}
	}

	protected int getBurnDuration(ItemStack stack) {
		return 0;
	}

	public int[] m_7071_(Direction side) {
		if (side == Direction.DOWN) {
			return ManaitaPlusFurnaceBlockEntity.SLOTS_FOR_DOWN;
		}
		if (side == Direction.UP) {
			return ManaitaPlusFurnaceBlockEntity.SLOTS_FOR_UP;
		}
		return ManaitaPlusFurnaceBlockEntity.SLOTS_FOR_SIDES;
	}

	/**
	 * Insertion from any face follows m_7013_, so only slot 2 is refused, whatever face is given.
	 */
	public boolean m_7155_(int slot,
						   ItemStack stack,
						   @Nullable Direction side) {
		return this.m_7013_(slot, stack);
	}

	public boolean m_7157_(int slot, ItemStack stack, Direction side) {
		// From below, slot 1 gives up only stacks of Items.f_42447_ or Items.f_42446_; every other
		// slot and face allows extraction.
		if (side == Direction.DOWN && slot == 1) {
			return stack.m_150930_(Items.f_42447_) || stack.m_150930_(Items.f_42446_);
		}
		return true;
	}

	public int m_6643_() {
		return this.items.size();
	}

	public boolean m_7983_() {
		for (ItemStack itemstack : this.items) {
			if (!itemstack.m_41619_()) {
				return false;
			}
		}
		return true;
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
		ItemStack itemstack = this.items.get(slot);
		// flag is true when a non-empty stack replaces one that m_150942_ matches; m_6596_ then
		// runs only for slot 0, and only when flag is false.
		boolean flag = !stack.m_41619_() && ItemStack.m_150942_(itemstack, stack);
		this.items.set(slot, stack);
		if (slot == 0 && !flag) {
			this.m_6596_();
		}
	}

	public boolean m_6542_(Player player) {
		return true;
	}

	public boolean m_7013_(int slot,
						   ItemStack stack) {
		return slot != 2;
	}

	public void m_6211_() {
		this.items.clear();
	}

	public void m_6029_(@Nullable Recipe<?> recipe) {
		// A null recipe is ignored; otherwise addTo starts the id at 1 or adds 1 to its count.
		if (recipe != null) {
			ResourceLocation resourcelocation = recipe.m_6423_();
			this.recipesUsed.addTo(resourcelocation, 1);
		}

	}

	@Override
	public @Nullable Recipe<?> m_7928_() {
		return null;
	}

	public void m_58395_(Player player, List<ItemStack> items) {
	}

	public void awardUsedRecipesAndPopExperience(ServerPlayer player) {
		// Building the list also drops experience orbs at the position from m_20182_.
		List<Recipe<?>> list = this.getRecipesToAwardAndPopExperience(player.m_284548_(), player
				.m_20182_());
		player.m_7281_(list);
		for (Recipe<?> recipe : list) {
			if (recipe != null) {
				player.m_280300_(recipe, items);
			}
		}
		// Clearing after awarding keeps the same smelts from yielding experience again on a later
		// call.
		this.recipesUsed.clear();
	}

	public List<Recipe<?>> getRecipesToAwardAndPopExperience(ServerLevel level, Vec3 pos) {
		List<Recipe<?>> list = Lists.newArrayList();
		ObjectIterator<Object2IntMap.Entry<ResourceLocation>> objectiterator =
				this.recipesUsed.object2IntEntrySet().iterator();

		while (objectiterator.hasNext()) {
			Object2IntMap.Entry<ResourceLocation> entry = objectiterator.next();
			// Ids that the level's recipe manager no longer resolves are skipped; found ones must
			// be AbstractCookingRecipe for the cast, and their stored count scales the experience.
			level.m_7465_().m_44043_(entry.getKey()).ifPresent((recipe) -> {
				list.add(recipe);
				createExperience(level, pos, entry.getIntValue(), ((AbstractCookingRecipe) recipe)
						.m_43750_());
			});
		}
		return list;
	}

	private static void createExperience(ServerLevel level, Vec3 pos, int count, float experience) {
		// Whole part of count times experience, with the fraction as the chance of one more; count
		// 3 at 0.35 gives 1.05, so 1, or 2 with a 5% chance, then times 64 for orb value 64 or
		// 128.
		int i = Mth.m_14143_(count * experience);
		float f = Mth.m_14187_(count * experience);
		if (f != 0.0F && Math.random() < f) {
			i++;
		}
		ExperienceOrb.m_147082_(level, pos, i * 64);
	}

	public void m_5809_(StackedContents contents) {
		for (ItemStack itemstack : this.items) {
			contents.m_36491_(itemstack);
		}
	}

	/**
	 * Forge item-handler wrappers for UP, DOWN and NORTH; getCapability serves the NORTH one for
	 * every horizontal face.
	 */
	LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.UP,
			Direction.DOWN, Direction.NORTH);

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
		// Only item-handler requests on a non-null face, with f_58859_ unset, get a wrapper; all
		// other requests fall through to the superclass.
		if (!this.f_58859_ && facing != null && capability == ForgeCapabilities.ITEM_HANDLER) {
			if (facing == Direction.UP)
				return this.handlers[0].cast();
			else if (facing == Direction.DOWN)
				return this.handlers[1].cast();
			else
				return this.handlers[2].cast();
		}
		return super.getCapability(capability, facing);
	}

	@Override
	public void invalidateCaps() {
		super.invalidateCaps();
		for (int x = 0; x < handlers.length; x++)
			handlers[x].invalidate();
	}

	@Override
	public void reviveCaps() {
		super.reviveCaps();
		// Invalidated LazyOptionals cannot be reused, so reviving must build fresh wrappers.
		this.handlers = SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);
	}
}
