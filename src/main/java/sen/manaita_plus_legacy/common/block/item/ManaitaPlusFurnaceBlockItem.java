/*
 * Item form of the furnace block from ManaitaPlusLegacyBlockCore, with a type-based name and a
 * custom placement flow. The type is the stack's integer "ManaitaPlusLegacyType" tag. It names the
 * item and, after placement, goes into the block's TYPES property. Placement first passes the
 * standard guards. A click on a ManaitaPlusHookBlock then replaces the hook and hangs the block
 * from it, and otherwise only a top or bottom face with a clear spot works. Callbacks, sound, game
 * event and stack shrink follow a successful write.
 */
package sen.manaita_plus_legacy.common.block.item;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.shapes.CollisionContext;

import sen.manaita_plus_legacy.common.block.ManaitaPlusFurnaceBlock;
import sen.manaita_plus_legacy.common.block.ManaitaPlusHookBlock;
import sen.manaita_plus_legacy.common.block.data.ManaitaPlusLegacyBlockData;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore;
import sen.manaita_plus_legacy.common.util.ManaitaPlusUtils;

public class ManaitaPlusFurnaceBlockItem extends BlockItem {
	public ManaitaPlusFurnaceBlockItem() {
		super(ManaitaPlusLegacyBlockCore.FurnaceBlock.get(), new Item.Properties().m_41486_());
	}

	@Override
	public Component m_7626_(ItemStack itemstack) {
		// The tag's number is turned into text by ManaitaPlusUtils.getTypes and placed between
		// "block.furnace." and "name".
		return Component.m_237115_("block.furnace." + ManaitaPlusUtils.getTypes(itemstack.m_41784_().m_128451_("ManaitaPlusLegacyType")) + "name");
	}

	@Override
	public InteractionResult m_40576_(BlockPlaceContext context) {
		if (!this.m_40614_().m_245993_(context.m_43725_().m_246046_())) {
			return InteractionResult.FAIL;
		} else {
			if (!context.m_7059_()) {
				return InteractionResult.FAIL;
			} else {
				BlockPlaceContext blockplacecontext = this.m_7732_(context);

				if (blockplacecontext == null) {
					return InteractionResult.FAIL;
				} else {
					BlockState blockstate = this.m_5965_(blockplacecontext);

					if (blockstate == null) {
						return InteractionResult.FAIL;
					} else {
						BlockPos blockpos = blockplacecontext.m_8083_();
						Level world = blockplacecontext.m_43725_();
						Player playerentity = blockplacecontext.m_43723_();
						ItemStack itemstack = blockplacecontext.m_43722_();
						// The target stepped back through the clicked face gives the clicked block
						// itself, which is checked for a hook.
						BlockPos clickedPos = blockpos.m_121945_(blockplacecontext.m_43719_().m_122424_());
						BlockState clickedState = world.m_8055_(clickedPos);

						// Clicking a hook puts the block into the hook's position, hanging from it
						if (clickedState.m_60734_() instanceof ManaitaPlusHookBlock) {
							// The new state gets the hook's type in HOOK, the reverse of its
							// facing in WALL and the same facing in FACING.
							blockstate = blockstate.m_61124_(ManaitaPlusLegacyBlockData.HOOK, clickedState.m_61143_(ManaitaPlusLegacyBlockData.TYPES)).m_61124_(ManaitaPlusLegacyBlockData.WALL, clickedState.m_61143_(ManaitaPlusLegacyBlockData.FACING).m_122424_()).m_61124_(ManaitaPlusLegacyBlockData.FACING, clickedState.m_61143_(ManaitaPlusLegacyBlockData.FACING));
							// Writing at the hook's own cell overwrites the hook.
							blockpos = clickedPos;
						} else {
							// A side-face click, or a spot that fails the collision test, ends
							// with FAIL.
							if (!(blockplacecontext.m_43719_() == Direction.UP || blockplacecontext.m_43719_() == Direction.DOWN) || !context.m_43725_().m_45752_(blockstate, context.m_8083_(), playerentity == null ? CollisionContext.m_82749_() : CollisionContext.m_82750_(playerentity))) {
								return InteractionResult.FAIL;
							}
						}
						if (world.m_7731_(blockpos, blockstate, 11)) {
							BlockState blockstate2 = world.m_8055_(blockpos);

							// If something other than this block ended up in the cell, the type
							// and callbacks are skipped, but the sound, event and shrink still
							// follow.
							if (blockstate2.m_60713_(blockstate.m_60734_())) {
								blockstate2 = m_40602_(blockpos, world, itemstack, blockstate2);
								this.m_7274_(blockpos, world, playerentity, itemstack, blockstate2);
								blockstate2.m_60734_().m_6402_(world, blockpos, blockstate2, playerentity, itemstack);

								if (playerentity instanceof ServerPlayer) {
									CriteriaTriggers.f_10591_.m_285767_((ServerPlayer) playerentity, blockpos, itemstack);
								}
							}

							SoundType soundtype = blockstate2.getSoundType(world, blockpos, context.m_43723_());

							// Volume-style factor (v + 1) / 2 and pitch-style factor p * 0.8: a
							// value of 0.6 becomes 0.8, and a value of 1.0 becomes 0.8 after
							// scaling.
							world.m_5594_(playerentity, blockpos, this.getPlaceSound(blockstate2, world, blockpos, context.m_43723_()), SoundSource.BLOCKS, (soundtype.m_56773_() + 1.0F) / 2.0F, soundtype.m_56774_() * 0.8F);
							world.m_220407_(GameEvent.f_157797_, blockpos, GameEvent.Context.m_223719_(playerentity, blockstate2));

							if (playerentity == null || !playerentity.m_150110_().f_35937_) {
								itemstack.m_41774_(1);
							}

							return InteractionResult.m_19078_(world.f_46443_);
						} else {
							return InteractionResult.FAIL;
						}
					}
				}
			}
		}
	}

	@Override
	protected boolean m_40610_(BlockPlaceContext context, BlockState state) {
		// Passes every state when m_6652_ is false, otherwise defers to the state's own check at
		// the context position.
		return !this.m_6652_() || state.m_60710_(context.m_43725_(), context.m_8083_());
	}

	/**
	 * Writes TYPES from the stack tag with flag 2 only for a ManaitaPlusFurnaceBlock and a
	 * non-null tag, and otherwise returns replaceState as it came.
	 */
	private BlockState m_40602_(BlockPos blockPos, Level world, ItemStack itemstack, BlockState replaceState) {
		if (replaceState.m_60734_() instanceof ManaitaPlusFurnaceBlock && itemstack.m_41783_() != null) {
			BlockState ManaitaState = replaceState.m_61124_(ManaitaPlusLegacyBlockData.TYPES, itemstack.m_41783_().m_128451_("ManaitaPlusLegacyType"));
			world.m_7731_(blockPos, ManaitaState, 2);
			return ManaitaState;
		}
		return replaceState;
	}
}
