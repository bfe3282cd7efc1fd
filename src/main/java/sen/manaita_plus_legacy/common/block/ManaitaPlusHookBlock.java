/*
 * Defines a plain block with no block entity that holds a FACING and a numeric TYPES. Placement
 * takes the clicked face, falling back to the player-facing side on vertical faces, and FACING
 * then picks one of four outline shapes. Breaking drops a single stack whose ManaitaPlusLegacyType
 * tag carries TYPES, the same key the furnace block uses when it drops a hook.
 */
package sen.manaita_plus_legacy.common.block;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import sen.manaita_plus_legacy.common.block.data.ManaitaPlusLegacyBlockData;

public class ManaitaPlusHookBlock extends Block{

	/**
	 * The defaults are FACING north and TYPES 0; unlike the furnace, this block has no HOOK or
	 * WALL property.
	 */
	public ManaitaPlusHookBlock() {
		super(Properties.m_284310_().m_280574_());

		this.m_49959_(this.f_49792_.m_61090_()
				.m_61124_(ManaitaPlusLegacyBlockData.FACING, Direction.NORTH)
				.m_61124_(ManaitaPlusLegacyBlockData.TYPES, 0));
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// Only EAST, SOUTH and NORTH are matched explicitly, so WEST and any vertical direction
		// get shapeW; placement never stores a vertical FACING.
		Direction direction = state.m_61143_(ManaitaPlusLegacyBlockData.FACING);
		if(direction == Direction.EAST) {
			shape = ManaitaPlusLegacyBlockData.shapeE;
		}else if(direction == Direction.SOUTH) {
			shape = ManaitaPlusLegacyBlockData.shapeS;
		}else if(direction == Direction.NORTH) {
			shape = ManaitaPlusLegacyBlockData.shapeN;
		}else {
			shape = ManaitaPlusLegacyBlockData.shapeW;
		}

		return shape;
	}

	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
		List<ItemStack> itemStacks = Lists.newArrayList();

		// The single drop keeps TYPES in the ManaitaPlusLegacyType tag. For example, a hook with
		// TYPES 2 drops one hook item tagged 2.
		ItemStack itemStack = new ItemStack(state.m_60734_());
		itemStack.m_41751_(new CompoundTag());
		int type = state.m_61143_(ManaitaPlusLegacyBlockData.TYPES);
		itemStack.m_41783_().m_128405_("ManaitaPlusLegacyType", type);
		itemStacks.add(itemStack);

		return itemStacks;
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
			// Vertical faces fall back to the side facing the player
			Direction direction = context.m_43719_();
			// Clicking a block's top face gives UP, which is replaced with the opposite of the
			// context's horizontal direction, so NORTH becomes SOUTH. Side faces are stored as
			// clicked.
			if(direction == Direction.UP || direction == Direction.DOWN) direction = context.m_8125_().m_122424_();
			return this.m_49966_().m_61124_(ManaitaPlusLegacyBlockData.FACING, direction);
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		// MODEL draws this block's own model, unlike the furnace, whose render shape is INVISIBLE.
		return RenderShape.MODEL;
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		// Rotation turns FACING within the horizontal plane, so a horizontal FACING stays
		// horizontal.
		return state.m_61124_(ManaitaPlusLegacyBlockData.FACING, rotation.m_55954_(state.m_61143_(ManaitaPlusLegacyBlockData.FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirror) {
		return state.m_60717_(mirror.m_54846_(state.m_61143_(ManaitaPlusLegacyBlockData.FACING)));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties must be listed here for the default-state and placement calls to
		// succeed.
		builder.m_61104_(ManaitaPlusLegacyBlockData.FACING, ManaitaPlusLegacyBlockData.TYPES);
	}

}
