// Stand-in for Minecraft's BlockState (with Forge's state hooks).
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;
    private final StateDefinition<Block, BlockState> definition;
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values, StateDefinition<Block, BlockState> definition) { this.owner = owner; this.values = values; this.definition = definition; }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) { if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner); return (T) values.get(property); }
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return definition.state(changed);
    }
    public Block m_60734_() { return owner; }
    public boolean m_60713_(Block block) { return owner == block; }
    /**
     * Only the plain air block counts as air here; in Minecraft cave air and void air do too.
     */
    public boolean m_60795_() { return owner == Blocks.AIR; }
    public boolean m_247087_() { return m_60795_(); }
    public BlockState m_60717_(Rotation rotation) { return owner.m_6843_(this, rotation); }
    public boolean m_60710_(LevelReader level, BlockPos pos) { return owner.m_7898_(this, level, pos); }
    public MenuProvider m_60750_(Level level, BlockPos pos) { return owner.m_7246_(this, level, pos); }
    public SoundType getSoundType(LevelReader level, BlockPos pos, Entity entity) { return owner.getSoundType(this, level, pos, entity); }
    public int getExpDrop(LevelReader level, RandomSource random, BlockPos pos, int fortune, int silkTouch) { return owner.getExpDrop(this, level, random, pos, fortune, silkTouch); }
    @Override public String toString() { return owner + "" + values; }
}
