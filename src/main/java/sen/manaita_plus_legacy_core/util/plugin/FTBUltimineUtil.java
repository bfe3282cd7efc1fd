/*
 * Runs FTB Ultimine's multi-block break for players holding a ManaitaPlusLegacyToolBase item, in
 * place of the default handling. blockBroken goes ahead only when the player's ultimine key is
 * pressed, the ray trace hits a block, positions are cached and the player can pay the experience
 * cost. It then breaks each cached position the tool accepts and merges all drops into a map keyed
 * by item. Finally it spawns one experience orb and pops every stack at the origin position,
 * scaling both by the configured doubling value when the tool's type enables doubling.
 */
package sen.manaita_plus_legacy_core.util.plugin;

import dev.architectury.event.EventResult;
import dev.ftb.mods.ftbultimine.FTBUltimine;
import dev.ftb.mods.ftbultimine.FTBUltiminePlayerData;
import dev.ftb.mods.ftbultimine.config.FTBUltimineServerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import sen.manaita_plus_legacy.common.config.ManaitaPlusLegacyConfig;
import sen.manaita_plus_legacy.common.item.tool.base.ManaitaPlusLegacyToolBase;
import sen.manaita_plus_legacy.common.util.ManaitaPlusUtils;

public class FTBUltimineUtil {

    /**
     * True only when the stack returned by m_21205_ is a ManaitaPlusLegacyToolBase; any other
     * item, including an empty stack, gives false.
     */
    public static boolean canUltimine(Player player) {
        return player.m_21205_().m_41720_() instanceof ManaitaPlusLegacyToolBase;
    }

    public static EventResult blockBroken(FTBUltimine ftbUltimine, Level world, BlockPos pos, ServerPlayer player) {
        FTBUltiminePlayerData data = ftbUltimine.getOrCreatePlayerData(player);

        // Each early pass leaves the break to the default handling, and nothing has been charged
        // yet.
        if (!data.isPressed()) {
            return EventResult.pass();
        }

        HitResult result = FTBUltiminePlayerData.rayTrace(player);

        if (!(result instanceof BlockHitResult) || result.m_6662_() != HitResult.Type.BLOCK) {
            return EventResult.pass();
        }

        if (!data.hasCachedPositions()) {
            return EventResult.pass();
        }

        // Cost is the cached position count times the per-block experience; for example, 12
        // positions at 0.25 gives 3.0.
        double cost = data.cachedPositions().size() * FTBUltimineServerConfig.getExperiencePerBlock(player);
        if (player.f_36079_ < cost) {
            return EventResult.pass();
        }

        // The fractional cost is rounded up before it is deducted, so 1.2 takes 2.
        player.m_6756_(-(int) Math.ceil(cost));

        int exp = 0;

        // Drops grouped by item so equal stacks can be merged before they are popped
        Map<Integer, List<ItemStack>> itemDrops = new HashMap<>();

        ItemStack stack = player.m_21205_();
        if (stack.m_41720_() instanceof ManaitaPlusLegacyToolBase tool) {
            int type = ManaitaPlusLegacyToolBase.getType(stack);
            boolean doubling = tool.isDoubling(type);

            if (world instanceof ServerLevel serverLevel) {
                for (BlockPos p : data.cachedPositions()) {
                    BlockState state = world.m_8055_(p);
                    if (!tool.accept(state)) {
                        continue;
                    }

                    Block block = state.m_60734_();

                    List<ItemStack> drops = Block.m_49874_(state, serverLevel, p, serverLevel.m_7702_(p), player, stack);

                    // A block with no drops still yields one item of itself, which is merged or
                    // added like any other drop.
                    if (drops.isEmpty()) {
                        ItemStack itemStack = new ItemStack(block, 1);
                        List<ItemStack> itemStacks = itemDrops.computeIfAbsent(itemStack.m_41720_().hashCode(), k -> new ArrayList<>());
                        boolean merged = false;
                        for (ItemStack itemStack1 : itemStacks) {
                            if (itemStack1.areShareTagsEqual(itemStack)) {
                                itemStack1.m_41764_(itemStack1.m_41613_() + 1);
                                merged = true;
                                break;
                            }
                        }
                        if (!merged) {
                            itemStacks.add(itemStack);
                        }
                    } else {
                        // Returning from the lambda skips to the next drop once it has merged into
                        // a matching stack; only unmatched drops are added.
                        drops.forEach(drop -> {
                            List<ItemStack> itemStacks = itemDrops.computeIfAbsent(drop.m_41720_().hashCode(), k -> new ArrayList<>());
                            for (ItemStack itemStack : itemStacks) {
                                if (itemStack.areShareTagsEqual(drop)) {
                                    itemStack.m_41764_(itemStack.m_41613_() + drop.m_41613_());
                                    return;
                                }
                            }
                            itemStacks.add(drop);
                        });
                    }

                    // The held stack's levels of the two enchantments are passed to getExpDrop,
                    // and the results are summed over all accepted blocks.
                    exp += state.getExpDrop(serverLevel, serverLevel.f_46441_, p, stack.getEnchantmentLevel(Enchantments.f_44987_), stack.getEnchantmentLevel(Enchantments.f_44985_));

                    // The block is replaced with the block state of the fluid at that spot using
                    // flag 2; m_6786_ runs only if the replacement succeeded.
                    boolean removed = ManaitaPlusUtils.setBlock(world, p, world.m_6425_(p).m_76188_(), 2);
                    block.m_5707_(world, p, state, player);

                    if (removed) {
                        block.m_6786_(world, p, state);
                    }
                }

                if (doubling) {
                    // For example, 7 summed experience with a doubling value of 3 gives 21.
                    exp = exp * ManaitaPlusLegacyConfig.destroy_doubling_value;
                }

                if (exp > 0) {
                    // One orb spawns at the center of the origin block, e.g. (10.5, 64.5, -2.5)
                    // for (10, 64, -3).
                    player.m_9236_().m_7967_(new ExperienceOrb(player.m_9236_(), pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, exp));
                }

                for (List<ItemStack> value : itemDrops.values()) {
                    if (value.isEmpty()) {
                        continue;
                    }

                    for (ItemStack itemStack : value) {
                        if (doubling) {
                            itemStack.m_41764_(itemStack.m_41613_() * ManaitaPlusLegacyConfig.destroy_doubling_value);
                        }

                        // Every stack pops at the origin position, not at the block it came from.
                        ManaitaPlusUtils.popResource(serverLevel, pos, itemStack);
                    }
                }
            }
        }

        // Once experience has been deducted, the result is always interruptFalse, even when no
        // mining ran because the item or level did not match.
        return EventResult.interruptFalse();
    }
}
