// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    private final Map<BlockPos, BlockState> blocks;
    private final Map<BlockPos, BlockEntity> blockEntities;
    private final RecipeManager recipeManager;
    private final List<Entity> entities = new ArrayList<>();
    private final RegistryAccess registryAccess = new RegistryAccess();
    protected Level(boolean clientSide) { this(clientSide, new HashMap<>(), new HashMap<>(), new RecipeManager()); }
    protected Level(boolean clientSide, Level shared) { this(clientSide, shared.blocks, shared.blockEntities, shared.recipeManager); }
    private Level(boolean clientSide, Map<BlockPos, BlockState> blocks, Map<BlockPos, BlockEntity> blockEntities, RecipeManager recipeManager) { this.f_46443_ = clientSide; this.blocks = blocks; this.blockEntities = blockEntities; this.recipeManager = recipeManager; }
    public Collection<BlockPos> blockPositions() { return blocks.keySet(); }
    public List<Entity> entities() { return new ArrayList<>(entities); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.m_49966_()); }
    public boolean m_46749_(BlockPos pos) { return true; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Each call returns a new FluidState whatever the position, while Minecraft's Level reads the
     * fluid at that position.
     */
    public FluidState m_6425_(BlockPos pos) { return new FluidState(); }
    public void m_46747_(BlockPos pos) { BlockEntity be = blockEntities.remove(pos); if (be != null) be.m_7651_(); }
    /**
     * flags is ignored here, while Minecraft's Level uses it to choose which neighbour and client
     * updates follow.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock block) {
            BlockEntity be = blockEntities.get(pos);
            if (be != null) be.m_155250_(state);
            else if ((be = block.m_142194_(pos, state)) != null) { be.m_142339_(this); blockEntities.put(pos, be); }
        }
        return true;
    }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) { return entities().stream().filter(e -> e != except && e.m_20191_().m_82381_(box) && filter.test(e)).toList(); }
    public Entity m_6815_(int id) { return entities().stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null); }
    public Player m_46003_(UUID id) { return entities().stream().filter(e -> e instanceof Player && e.m_20148_().equals(id)).map(Player.class::cast).findFirst().orElse(null); }
    /**
     * The state and the context are ignored, and each living entity is tested against the full
     * block box at pos, while Minecraft's Level tests the state's own shape.
     */
    public boolean m_45752_(BlockState state, BlockPos pos, CollisionContext context) { return entities().stream().noneMatch(e -> e instanceof LivingEntity && e.m_20191_().m_82381_(new AABB(pos))); }
    public RecipeManager m_7465_() { return recipeManager; }
    public RegistryAccess m_9598_() { return registryAccess; }
    public FeatureFlagSet m_246046_() { return new FeatureFlagSet(); }
    /**
     * These four bodies are empty, so nothing happens, unlike Minecraft's Level, which acts on
     * them.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { }
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { }
    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) { }
    public void m_46717_(BlockPos pos, Block block) { }
    /** Runs the ticker of each block entity, as a server tick does. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void m_46463_() {
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            BlockState state = be.m_58900_();
            BlockEntityTicker ticker = state.m_60734_() instanceof EntityBlock block ? block.m_142354_(this, state, be.m_58903_()) : null;
            if (ticker != null && !be.m_58901_()) ticker.m_155252_(this, be.m_58899_(), state, be);
        }
    }
}
