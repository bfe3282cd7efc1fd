// Stand-in for Minecraft's Block (with Forge's block hooks).
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;
    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        m_7926_(builder);
        f_49792_ = builder.m_61101_(BlockState::new);
        defaultState = f_49792_.m_61090_();
    }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) { }
    protected final void m_49959_(BlockState state) { defaultState = state; }
    public final BlockState m_49966_() { return defaultState; }
    public Item m_5456_() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
    public boolean m_245993_(FeatureFlagSet flags) { return true; }
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }
    /**
     * Drops here are one stack of the block's own item, or none when it has no item, whereas
     * Minecraft rolls the block's loot table with the given parameters.
     */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) { List<ItemStack> drops = new ArrayList<>(); if (m_5456_() != Items.AIR) drops.add(new ItemStack(this)); return drops; }
    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }
    public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) { }
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) { if (this instanceof EntityBlock && !state.m_60713_(newState.m_60734_())) level.m_46747_(pos); }
    public boolean m_7278_(BlockState state) { return false; }
    public int m_6782_(BlockState state, Level level, BlockPos pos) { return 0; }
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) { return false; }
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) { return null; }
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) { }
    public void m_6786_(LevelAccessor level, BlockPos pos, BlockState state) { }
    public int getExpDrop(BlockState state, LevelReader level, RandomSource random, BlockPos pos, int fortune, int silkTouch) { return 0; }
    /**
     * Every block sounds like stone here, while Forge returns the sound type set in the block's
     * properties.
     */
    public SoundType getSoundType(BlockState state, LevelReader level, BlockPos pos, Entity entity) { return SoundType.STONE; }
    public static List<ItemStack> m_49874_(BlockState state, ServerLevel level, BlockPos pos, BlockEntity be, Entity entity, ItemStack tool) { return state.m_60734_().m_49635_(state, new LootParams.Builder(level)); }
    /**
     * The item appears at the exact centre here, with no random offset and no block-drops game
     * rule check as in Minecraft.
     */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) { if (!level.f_46443_ && !stack.m_41619_()) level.m_7967_(new ItemEntity(level, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack)); }
}
