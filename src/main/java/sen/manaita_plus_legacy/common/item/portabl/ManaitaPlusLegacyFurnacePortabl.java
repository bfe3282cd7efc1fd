/*
 * Provides a hand-held furnace item whose contents live in the held stack's own tag rather than in
 * a placed block. Using the item on the server opens a menu backed by a short-lived
 * ManaitaPlusFurnaceBlockEntity built around that stack. The constructor loads slots and recipe
 * counts from the stack tag, and every slot change, removal and experience payout writes them back
 * through m_183515_. Placing an item into a slot smelts the whole input at once, with each input
 * item yielding 64 times the recipe output. The per-recipe counts later drive experience that is
 * also multiplied by 64.
 */
package sen.manaita_plus_legacy.common.item.portabl;

import com.google.common.collect.Lists;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.List;

import javax.annotation.Nullable;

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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

import sen.manaita_plus_legacy.ManaitaPlusLegacy;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockEntityCore;
import sen.manaita_plus_legacy.common.menu.ManaitaPlusLegacyFurnaceMenu;

public class ManaitaPlusLegacyFurnacePortabl extends Item {

    public ManaitaPlusLegacyFurnacePortabl() {
        super(new Properties().m_41499_(-1).m_41486_().m_41487_(1));
    }

    @Override
    public @NotNull Component m_7626_(ItemStack itemStack) {
        // The name key is chosen by the integer stored under ManaitaPlusLegacyType, so type 2
        // gives item.portableFurnace.2.name.
        int type = itemStack.m_41784_().m_128451_("ManaitaPlusLegacyType");
        return Component.m_237115_("item.portableFurnace." + type + ".name");
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand handIn) {
        // Only the server side opens the screen; on the client nothing is opened and the call
        // falls through to the inherited result.
        if (player instanceof ServerPlayer serverPlayer) {
            ItemStack itemInHand = player.m_21120_(handIn);
            NetworkHooks.openScreen(serverPlayer, new MenuProvider() {
                public @NotNull Component m_5446_() {
                    return Component.m_237115_("container.furnace_manaita");
                }

                @Nullable
                @Override
                public AbstractContainerMenu m_7208_(int id, @NotNull Inventory inventory, @NotNull Player player) {
                    // Each menu request builds a fresh furnace object around the stack in that
                    // hand, so state carries over between openings only through that stack's tag.
                    return new ManaitaPlusFurnaceBlockEntity(player, itemInHand).m_7208_(id, inventory, player);
                }
            });
        }
        return super.m_7203_(level, player, handIn);
    }

    public static class ManaitaPlusFurnaceBlockEntity extends AbstractFurnaceBlockEntity {
        /**
         * Counts how many items each recipe has smelted, keyed by recipe id; it is saved under
         * RecipesUsed and used up when experience is paid out.
         */
        private final Object2IntOpenHashMap<ResourceLocation> recipesUsed = new Object2IntOpenHashMap<>();
        /**
         * Cached lookup of recipes of type RecipeType.f_44108_ that match the current contents.
         */
        private final RecipeManager.CachedCheck<Container, ? extends AbstractCookingRecipe> quickCheck = RecipeManager.m_220267_(RecipeType.f_44108_);
        private final Player player;
        public final ItemStack stack;
        /**
         * Three slots: input at 0, slot 1, and output at 2; every override here reads and writes
         * this list.
         */
        protected NonNullList<ItemStack> items = NonNullList.m_122780_(3, ItemStack.f_41583_);

        public ManaitaPlusFurnaceBlockEntity(Player player, ItemStack stack) {
            // The position is taken from where the player stands and no block state is given,
            // since no block is placed.
            super(ManaitaPlusLegacyBlockEntityCore.FURNACE_BLOCK_ENTITY.get(), player.m_20183_(), null, RecipeType.f_44108_);
            this.player = player;
            this.stack = stack;
            // Loads slots and recipe counts from the held stack's tag.
            m_142466_(stack.m_41784_());
        }

        protected @NotNull Component m_6820_() {
            return Component.m_237115_("container.furnace_manaita");
        }

        protected @NotNull AbstractContainerMenu m_6555_(int id, @NotNull Inventory inventory) {
            return new ManaitaPlusLegacyFurnaceMenu(id, inventory, this, this.f_58311_);
        }

        @Override
        public int m_6893_() {
            return Integer.MAX_VALUE;
        }

        @Override
        public void m_142466_(@NotNull CompoundTag nbt) {
            super.m_142466_(nbt);
            // Reads the saved slots into this class's own three-slot list after the parent has
            // read its data.
            ContainerHelper.m_18980_(nbt, this.items);
            CompoundTag compoundtag = nbt.m_128469_("RecipesUsed");
            for (String s : compoundtag.m_128431_()) {
                // Each key under RecipesUsed is turned into a recipe id through
                // ManaitaPlusLegacy.rlUnknown and paired with its stored count.
                this.recipesUsed.put(ManaitaPlusLegacy.rlUnknown(s), compoundtag.m_128451_(s));
            }
        }

        @Override
        protected void m_183515_(@NotNull CompoundTag compound) {
            // Writes only the slots and recipe counts; every caller here passes the held stack's
            // tag, which is how the furnace state persists.
            ContainerHelper.m_18973_(compound, this.items);
            CompoundTag compoundtag = new CompoundTag();
            this.recipesUsed.forEach((resourceLocation, integer) -> compoundtag.m_128405_(resourceLocation.toString(), integer));
            compound.m_128365_("RecipesUsed", compoundtag);
        }

        @SuppressWarnings("unchecked")
        private boolean m_155005_(RegistryAccess pRegistryAccess, @Nullable Recipe<?> pRecipe, NonNullList<ItemStack> pInventory, int pMaxStackSize) {
            if (!(pInventory.get(0)).m_41619_() && pRecipe != null) {
                ItemStack result = ((Recipe<Container>) pRecipe).m_5874_(this, pRegistryAccess);
                if (result.m_41619_()) {
                    return false;
                } else {
                    ItemStack output = pInventory.get(2);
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
        private boolean m_266209_(RegistryAccess pRegistryAccess, @Nullable Recipe<?> pRecipe, NonNullList<ItemStack> pInventory, int pMaxStackSize) {
            if (pRecipe != null && this.m_155005_(pRegistryAccess, pRecipe, pInventory, pMaxStackSize)) {
                ItemStack input = pInventory.get(0);
                ItemStack result = ((Recipe<Container>) pRecipe).m_5874_(this, pRegistryAccess);
                ItemStack output = pInventory.get(2);
                // Each smelt yields 64 times the recipe output
                if (output.m_41619_()) {
                    // An empty output becomes a copy of the result scaled by 64, so a one-item
                    // result gives 64.
                    output = result.m_41777_();
                    output.m_41764_(output.m_41613_() * 64);
                    pInventory.set(2, output);
                } else if (output.m_150930_(result.m_41720_())) {
                    output.m_41769_(result.m_41613_() * 64);
                }
                input.m_41774_(1);
                return true;
            } else {
                return false;
            }
        }

        @Override
        protected int m_7743_(ItemStack p_59901_) {
            return 0;
        }

        @Override
        public boolean m_7155_(int slot, @NotNull ItemStack stack, @Nullable Direction direction) {
            // Insertion from any side follows the same slot rule as m_7013_.
            return this.m_7013_(slot, stack);
        }

        @Override
        public boolean m_7157_(int slot, @NotNull ItemStack stack, Direction direction) {
            // Pulling from slot 1 downward is limited to the two items named here; every other
            // slot and direction allows extraction.
            if (direction == Direction.DOWN && slot == 1) {
                return stack.m_150930_(Items.f_42447_) || stack.m_150930_(Items.f_42446_);
            } else {
                return true;
            }
        }

        @Override
        public int m_6643_() {
            return this.items.size();
        }

        @Override
        public boolean m_7983_() {
            for (ItemStack itemstack : this.items) {
                if (!itemstack.m_41619_()) {
                    return false;
                }
            }

            return true;
        }

        @Override
        public @NotNull ItemStack m_8020_(int slot) {
            return this.items.get(slot);
        }

        @Override
        public @NotNull ItemStack m_7407_(int slot, int amount) {
            ItemStack removed = ContainerHelper.m_18969_(this.items, slot, amount);
            // Saving right after the removal keeps the stack's tag in step with the slots.
            m_183515_(this.stack.m_41784_());
            return removed;
        }

        @Override
        public @NotNull ItemStack m_8016_(int index) {
            ItemStack removed = ContainerHelper.m_18966_(this.items, index);
            // As with m_7407_, the tag is rewritten at once so the removed stack does not reappear
            // on the next opening.
            m_183515_(this.stack.m_41784_());
            return removed;
        }

        @Override
        public void m_6836_(int slot, @NotNull ItemStack stack) {
            // The new stack is stored first so the recipe check below sees it.
            this.items.set(slot, stack);
            if (!(this.items.get(0)).m_41619_()) {
                Level level = this.player.m_9236_();
                // The recipe is looked up once for the current input and reused for every item of
                // the stack.
                Recipe<?> recipe = this.quickCheck.m_213657_(this, level).orElse(null);
                int maxStackSize = this.m_6893_();
                // Smelt the whole input stack at once
                while (m_155005_(level.m_9598_(), recipe, this.items, maxStackSize)) {
                    // Each pass consumes one input item, so the loop ends when slot 0 is empty; 10
                    // input items with a one-item result leave 640 in the output and add 10 to
                    // that recipe's count.
                    if (m_266209_(level.m_9598_(), recipe, this.items, maxStackSize)) {
                        this.m_6029_(recipe);
                    }
                }
            }
            // Saved even when nothing was smelted, so plain placements persist too.
            m_183515_(this.stack.m_41784_());
        }


        @Override
        public boolean m_6542_(@NotNull Player player) {
            // Any player is accepted.
            return true;
        }

        @Override
        public boolean m_7013_(int slot, @NotNull ItemStack stack) {
            // The output slot never accepts placed items; slots 0 and 1 accept anything.
            if (slot == 2) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public void m_6211_() {
            // Clears only the slot list, not the recipe counts or the stack tag.
            this.items.clear();
        }

        @Override
        public void m_6029_(@Nullable Recipe<?> recipe) {
            if (recipe != null) {
                // Each call adds one to the recipe's count, so counts equal items smelted through
                // that recipe.
                ResourceLocation resourcelocation = recipe.m_6423_();
                this.recipesUsed.addTo(resourcelocation, 1);
            }
        }

        @Override
        public @Nullable Recipe<?> m_7928_() {
            // No recipe is ever reported here.
            return null;
        }

        @Override
        public void m_58395_(Player player, @NotNull List<ItemStack> drop) {
        }

        @Override
        public void m_155003_(ServerPlayer player) {
            // Collecting the recipes also spawns their experience at the player's position.
            List<Recipe<?>> list = this.m_154995_(player.m_284548_(), player.m_20182_());
            player.m_7281_(list);

            for(Recipe<?> recipe : list) {
                if (recipe != null) {
                    player.m_280300_(recipe, this.items);
                }
            }

            // Counts are cleared and saved right after payout so the same smelts cannot pay
            // experience a second time.
            this.recipesUsed.clear();
            m_183515_(this.stack.m_41784_());
        }

        public List<Recipe<?>> m_154995_(ServerLevel pLevel, Vec3 pPopVec) {
            List<Recipe<?>> list = Lists.newArrayList();

            for(Object2IntMap.Entry<ResourceLocation> entry : this.recipesUsed.object2IntEntrySet()) {
                // Ids no longer found in the level's recipe manager are skipped along with their
                // experience.
                pLevel.m_7465_().m_44043_(entry.getKey()).ifPresent((recipe) -> {
                    list.add(recipe);
                    // The cast to AbstractCookingRecipe matches the recipe type that quickCheck
                    // looks up.
                    m_154998_(pLevel, pPopVec, entry.getIntValue(), ((AbstractCookingRecipe)recipe).m_43750_());
                });
            }

            return list;
        }

        private static void m_154998_(ServerLevel pLevel, Vec3 pPopVec, int pCraftedAmount, float pExperience) {
            // Experience is the count times the recipe's value, split into an integer part and a
            // fraction that rounds up by chance; 10 smelts at 0.35 give 3.5, so 3, or 4 half the
            // time.
            int i = Mth.m_14143_(pCraftedAmount * pExperience);
            float f = Mth.m_14187_(pCraftedAmount * pExperience);
            if (f != 0.0F && Math.random() < f) {
                ++i;
            }

            // The amount is multiplied by 64 to match the 64-fold output, so that example spawns
            // 192 or 256 experience.
            ExperienceOrb.m_147082_(pLevel, pPopVec, i * 64);
        }

        @Override
        public void m_5809_(StackedContents stackedContents) {
            // Every slot, output included, is reported to the recipe-matching helper.
            for (ItemStack itemstack : this.items) {
                stackedContents.m_36491_(itemstack);
            }
        }
    }
}
