// Stand-in for Minecraft's BlockItem (with Forge's place sound).
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
    public Block m_40614_() { return block; }
    public InteractionResult m_6225_(UseOnContext context) { return m_40576_(new BlockPlaceContext(context)); }
    public InteractionResult m_40576_(BlockPlaceContext context) {
        BlockPlaceContext ctx = context.m_7059_() ? m_7732_(context) : null;
        BlockState state = ctx == null ? null : m_5965_(ctx);
        if (state == null || !ctx.m_43725_().m_7731_(ctx.m_8083_(), state, 11)) return InteractionResult.FAIL;
        // Skips block entity data, setPlacedBy, the place sound and game events, which Minecraft
        // runs after placing.
        if (ctx.m_43723_() == null || !ctx.m_43723_().m_150110_().f_35937_) ctx.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(ctx.m_43725_().f_46443_);
    }
    public BlockPlaceContext m_7732_(BlockPlaceContext context) { return context; }
    protected BlockState m_5965_(BlockPlaceContext context) { BlockState state = block.m_5573_(context); return state != null && m_40610_(context, state) ? state : null; }
    protected boolean m_40610_(BlockPlaceContext context, BlockState state) { Player p = context.m_43723_(); return (!m_6652_() || state.m_60710_(context.m_43725_(), context.m_8083_())) && context.m_43725_().m_45752_(state, context.m_8083_(), p == null ? CollisionContext.m_82749_() : CollisionContext.m_82750_(p)); }
    protected boolean m_6652_() { return true; }
    protected boolean m_7274_(BlockPos pos, Level level, Player player, ItemStack stack, BlockState state) {
        CompoundTag tag = stack.m_41783_() == null ? null : stack.m_41783_().m_128469_("BlockEntityTag");
        BlockEntity be = level.m_7702_(pos);
        if (tag == null || tag.m_128431_().isEmpty() || be == null) return false;
        // Loads the tag alone; Minecraft merges it into the block entity's saved data first.
        be.m_142466_(tag);
        return true;
    }
    public SoundEvent getPlaceSound(BlockState state, Level level, BlockPos pos, Player player) { return state.getSoundType(level, pos, player).m_56777_(); }
}
