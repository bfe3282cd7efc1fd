/*
 * Defines a block with a block entity that stores four state properties: FACING, WALL, TYPES and
 * HOOK. A HOOK of 8 means no hook is attached, and any other value is the attached hook's type.
 * FACING and WALL come from the placement context, and the outline shape is chosen from WALL,
 * FACING and whether a hook is present. Breaking yields the block plus, when hooked, a hook item,
 * each tagged with its type under ManaitaPlusLegacyType. Use opens the
 * ManaitaPlusFurnaceBlockEntity's menu, ticking goes to its static serverTick, and replacement by
 * another block spills its contents and experience.
 */
package sen.manaita_plus_legacy.common.block;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import sen.manaita_plus_legacy.common.block.data.ManaitaPlusLegacyBlockData;
import sen.manaita_plus_legacy.common.block.entity.ManaitaPlusFurnaceBlockEntity;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockEntityCore;

public class ManaitaPlusFurnaceBlock extends BaseEntityBlock{

	/**
	 * The default state puts HOOK at 8 (no hook), FACING north, WALL down and TYPES 0. Every
	 * property set here must also be registered in the state-definition override, or these calls
	 * fail.
	 */
	public ManaitaPlusFurnaceBlock() {
		super(Properties.m_284310_().m_280574_());

		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(ManaitaPlusLegacyBlockData.HOOK, 8)
				.m_61124_(ManaitaPlusLegacyBlockData.FACING, Direction.NORTH)
				.m_61124_(ManaitaPlusLegacyBlockData.WALL, Direction.DOWN)
				.m_61124_(ManaitaPlusLegacyBlockData.TYPES, 0));
	}

    /**
     * A menu opens only when the entity at pos is a ManaitaPlusFurnaceBlockEntity. The cast to
     * MenuProvider relies on that class implementing it, and Stats.f_12966_ is awarded only on
     * that same path.
     */
    protected void openContainer(Level level, BlockPos pos, Player player) {
        BlockEntity blockentity = level.m_7702_(pos);
        if (blockentity instanceof ManaitaPlusFurnaceBlockEntity) {
            player.m_5893_((MenuProvider)blockentity);
            player.m_36220_(Stats.f_12966_);
        }
    }

	@Override
	public RenderShape m_7514_(BlockState state) {
		// INVISIBLE means no block model is drawn for any state of this block.
		return RenderShape.INVISIBLE;
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		// Drops are built by hand rather than read from the loot parameters. The furnace stack
		// always comes first and carries TYPES under ManaitaPlusLegacyType.
		List<ItemStack> itemStacks = Lists.newArrayList();

		ItemStack itemStack = new ItemStack(state.m_60734_());
		itemStack.m_41751_(new CompoundTag());
		itemStack.m_41783_().m_128405_("ManaitaPlusLegacyType", state.m_61143_(ManaitaPlusLegacyBlockData.TYPES));
		itemStacks.add(itemStack);

		// HOOK stores the attached hook's type, with 8 as the no-hook marker. For example, HOOK 3
		// adds a second stack of the hook item tagged ManaitaPlusLegacyType 3, while HOOK 8 drops
		// the furnace alone.
		int hook = state.m_61143_(ManaitaPlusLegacyBlockData.HOOK);
		if(hook != 8) {
			itemStack = new ItemStack(ManaitaPlusLegacyBlockCore.HookBlockItem.get());
			itemStack.m_41751_(new CompoundTag());
			itemStack.m_41783_().m_128405_("ManaitaPlusLegacyType", hook);
			itemStacks.add(itemStack);
		}

		return itemStacks;
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING is the opposite of the context's horizontal direction, and WALL is the opposite
		// of the clicked face. Clicking the top of a block (face UP) therefore gives WALL DOWN.
		return this.m_49966_()
				.m_61124_(ManaitaPlusLegacyBlockData.FACING, context.m_8125_().m_122424_())
				.m_61124_(ManaitaPlusLegacyBlockData.WALL, context.m_43719_().m_122424_());
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
		// Side walls pick a per-side shape, swapped for the hook variant when HOOK isn't 8. UP and
		// DOWN walls ignore the hook and pick by FACING's axis instead.
		Direction wall = state.m_61143_(ManaitaPlusLegacyBlockData.WALL);
		Direction facing = state.m_61143_(ManaitaPlusLegacyBlockData.FACING);
		boolean hook = state.m_61143_(ManaitaPlusLegacyBlockData.HOOK) != 8;

		VoxelShape shape;
		if(wall == Direction.EAST) {
			shape = hook ? ManaitaPlusLegacyBlockData.shapeAndE : ManaitaPlusLegacyBlockData.shapeEAST;
		}else if(wall == Direction.SOUTH) {
			shape = hook ? ManaitaPlusLegacyBlockData.shapeAndS : ManaitaPlusLegacyBlockData.shapeSOUTH;
		}else if(wall == Direction.NORTH) {
			shape = hook ? ManaitaPlusLegacyBlockData.shapeAndN : ManaitaPlusLegacyBlockData.shapeNORTH;
		}else if(wall == Direction.WEST) {
			shape = hook ? ManaitaPlusLegacyBlockData.shapeAndW : ManaitaPlusLegacyBlockData.shapeWEST;
		}else {
			// For example, WALL DOWN with FACING EAST falls to the second branch and returns
			// shapeDWE, while WALL UP with FACING SOUTH returns shapeUNS.
			if(facing == Direction.NORTH || facing == Direction.SOUTH) {
				shape = wall == Direction.UP ? ManaitaPlusLegacyBlockData.shapeUNS : ManaitaPlusLegacyBlockData.shapeDNS;
			}else {
				shape = wall == Direction.UP ? ManaitaPlusLegacyBlockData.shapeUWE : ManaitaPlusLegacyBlockData.shapeDWE;
			}
		}
		return shape;
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		// FACING and WALL are turned by the same rotation, so the block keeps its orientation
		// relative to its wall.
		return state.m_61124_(ManaitaPlusLegacyBlockData.FACING, rotation.m_55954_(state.m_61143_(ManaitaPlusLegacyBlockData.FACING))).m_61124_(ManaitaPlusLegacyBlockData.WALL, rotation.m_55954_(state.m_61143_(ManaitaPlusLegacyBlockData.WALL)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return state.m_61124_(ManaitaPlusLegacyBlockData.FACING, mirror.m_54848_(state.m_61143_(ManaitaPlusLegacyBlockData.FACING))) ;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed furnace gets its own ManaitaPlusFurnaceBlockEntity, which the menu,
		// placement, removal and signal code all look up at pos.
		return new ManaitaPlusFurnaceBlockEntity(pos, state);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Registers the four properties that the constructor, placement and shape code read and
		// write; leaving one out makes those state calls fail.
		builder.m_61104_(ManaitaPlusLegacyBlockData.FACING, ManaitaPlusLegacyBlockData.TYPES,
				ManaitaPlusLegacyBlockData.WALL, ManaitaPlusLegacyBlockData.HOOK);
	}

	@Nullable
	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState blockState,
			BlockEntityType<T> type) {
		// No ticker is returned while f_46443_ is true. Otherwise m_152132_ receives the requested
		// type and the registered furnace type, together with a lambda that forwards to the static
		// serverTick.
		return level.f_46443_
				? null
				: m_152132_(
						  type,
						  ManaitaPlusLegacyBlockEntityCore.FURNACE_BLOCK_ENTITY.get(),
						  (tickLevel, tickPos, tickState, tickEntity) -> ManaitaPlusFurnaceBlockEntity.serverTick(tickLevel, tickPos, tickState, tickEntity)
				);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult p_60508_) {
		// When f_46443_ is true the use is reported as SUCCESS without opening anything; otherwise
		// the menu opens and CONSUME is returned.
		if (level.f_46443_) {
			return InteractionResult.SUCCESS;
		} else {
			this.openContainer(level, pos, player);
			return InteractionResult.CONSUME;
		}
	}

	 	@SuppressWarnings("deprecation")
	@Override
	    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity entity, ItemStack itemStack) {
	        // Only a stack for which m_41788_ holds passes its m_41786_ value on to the new block
	        // entity through m_58638_.
	        if (itemStack.m_41788_()) {
	        	BlockEntity blockentity = level.m_7702_(pos);
	            if (blockentity instanceof ManaitaPlusFurnaceBlockEntity) {
	            	((ManaitaPlusFurnaceBlockEntity)blockentity).m_58638_(itemStack.m_41786_());
	            }
	        }
	    }

	    @Override
	    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
	        // Cleanup runs only when the new state belongs to a different block. Changes among
	        // this block's own states keep the entity and its contents, and they also skip the
	        // super call.
	        if (!state.m_60713_(newState.m_60734_())) {
	            BlockEntity blockentity = level.m_7702_(pos);
	            if (blockentity instanceof ManaitaPlusFurnaceBlockEntity) {
	                // Spilling the contents and popping recipe experience at the block's centre
	                // happen only on a ServerLevel. m_46717_ is called regardless of level type,
	                // before the super call.
	                if (level instanceof ServerLevel) {
	                    Containers.m_19002_(level, pos, (ManaitaPlusFurnaceBlockEntity)blockentity);
	                    ((ManaitaPlusFurnaceBlockEntity)blockentity).getRecipesToAwardAndPopExperience((ServerLevel)level, Vec3.m_82512_(pos));
	                }
	                level.m_46717_(pos, this);
	            }
	            super.m_6810_(state, level, pos, newState, isMoving);
	        }
	    }

	    @Override
	    public boolean m_7278_(BlockState blockState) {
	      // Always true; paired with the next override, which reports the value
	      // AbstractContainerMenu.m_38918_ derives from the block entity at pos.
	      return true;
	    }

	    @Override
	    public int m_6782_(BlockState blockState, Level level, BlockPos pos) {
	      return AbstractContainerMenu.m_38918_(level.m_7702_(pos));
	    }

	  @Nullable
	  protected static <T extends BlockEntity> BlockEntityTicker<T> createFurnaceTicker(
		      Level level, BlockEntityType<T> blockEntityType, BlockEntityType<? extends ManaitaPlusFurnaceBlockEntity> furnaceBlockEntityType
		   ) {
		      // Works like the ticker override above, but the caller supplies the furnace entity
		      // type, which may be one for a subclass of ManaitaPlusFurnaceBlockEntity. The lambda
		      // still calls the base class's serverTick.
		      return level.f_46443_
		         ? null
		         : m_152132_(
		        		 blockEntityType,
		            furnaceBlockEntityType,
		            (tickLevel, tickPos, tickState, tickEntity) -> ManaitaPlusFurnaceBlockEntity.serverTick(tickLevel, tickPos, tickState, tickEntity)
		         );
		   }

}
