// Stand-in for Minecraft's BlockEntity (with Forge's capabilities).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos f_58858_;
    protected Level f_58857_;
    protected boolean f_58859_;
    private BlockState blockState;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.f_58858_ = pos; this.blockState = state; }
    public BlockEntityType<?> m_58903_() { return type; }
    public BlockPos m_58899_() { return f_58858_; }
    public BlockState m_58900_() { return blockState; }
    public void m_155250_(BlockState state) { blockState = state; }
    public Level m_58904_() { return f_58857_; }
    public void m_142339_(Level level) { f_58857_ = level; }
    public boolean m_58901_() { return f_58859_; }
    public void m_7651_() { f_58859_ = true; invalidateCaps(); }
    public void m_142466_(CompoundTag tag) { }
    protected void m_183515_(CompoundTag tag) { }
    public void m_6596_() { if (f_58857_ != null) m_155232_(f_58857_, f_58858_, blockState); }
    /**
     * Only the neighbours' output signal is updated here; Minecraft also marks the chunk as
     * changed so that it gets saved.
     */
    protected static void m_155232_(Level level, BlockPos pos, BlockState state) { if (!state.m_60795_()) level.m_46717_(pos, state.m_60734_()); }
    /**
     * No capability is ever found here, unlike Forge.
     */
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) { return LazyOptional.empty(); }
    public void invalidateCaps() { }
    public void reviveCaps() { }
}
