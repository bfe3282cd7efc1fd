/*
 * Block entity with no state or behaviour of its own; its constructor only binds it to the
 * crafting block entity type held in ManaitaPlusLegacyBlockEntityCore.
 */
package sen.manaita_plus_legacy.common.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockEntityCore;

public class ManaitaPlusCraftingBlockEntity extends BlockEntity {



	public ManaitaPlusCraftingBlockEntity(BlockPos pos, BlockState state) {
		super(ManaitaPlusLegacyBlockEntityCore.CRAFTING_BLOCK_ENTITY.get(), pos, state);
	}
}
