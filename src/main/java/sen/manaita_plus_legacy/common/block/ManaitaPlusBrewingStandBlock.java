/*
 * Defines a block that mounts on a wall, floor or ceiling and has a ticking block entity. Its
 * state holds a wall side, a horizontal facing, an integer type, an optional hook and three
 * boolean HAS_BOTTLE flags. Placement sets WALL and FACING, and the shape, drops and rotation read
 * them back. On the server, using the block opens ManaitaPlusBrewingStandBlockEntity as a menu,
 * ticks go to its serverTick, and replacing the block spills the entity's items.
 */
package sen.manaita_plus_legacy.common.block;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.stats.Stats;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import sen.manaita_plus_legacy.common.block.data.ManaitaPlusLegacyBlockData;
import sen.manaita_plus_legacy.common.block.entity.ManaitaPlusBrewingStandBlockEntity;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockEntityCore;

public class ManaitaPlusBrewingStandBlock extends BaseEntityBlock {
    /**
     * Three boolean properties, indexed 0 to 2, each defaulted to false by the constructor and
     * registered in m_7926_.
     */
    public static final BooleanProperty[] HAS_BOTTLE = new BooleanProperty[]{BlockStateProperties.f_61436_, BlockStateProperties.f_61437_, BlockStateProperties.f_61438_};

    public ManaitaPlusBrewingStandBlock() {
        super(Properties.m_284310_().m_280574_());
        // Every property given a default here must also be registered in m_7926_, or setting it
        // fails.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(ManaitaPlusLegacyBlockData.HOOK, 8)
                .m_61124_(ManaitaPlusLegacyBlockData.FACING, Direction.NORTH)
                .m_61124_(ManaitaPlusLegacyBlockData.WALL, Direction.DOWN)
                .m_61124_(ManaitaPlusLegacyBlockData.TYPES, 0)
                .m_61124_(HAS_BOTTLE[0], false)
                .m_61124_(HAS_BOTTLE[1], false)
                .m_61124_(HAS_BOTTLE[2], false));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        Direction wall = state.m_61143_(ManaitaPlusLegacyBlockData.WALL);
        Direction direction = state.m_61143_(ManaitaPlusLegacyBlockData.FACING);
        // a HOOK value of 8 means no hook is attached
        boolean hasHook = state.m_61143_(ManaitaPlusLegacyBlockData.HOOK) != 8;
        // Horizontal WALL values each pick a shape, or its hook variant when a hook is present.
        // For UP and DOWN the hook is ignored and only the axis of FACING matters, so WALL UP with
        // FACING WEST gives shapeUWE.
        return wall == Direction.EAST ? (hasHook ? ManaitaPlusLegacyBlockData.shapeAndE : ManaitaPlusLegacyBlockData.shapeEAST)
                : wall == Direction.SOUTH ? (hasHook ? ManaitaPlusLegacyBlockData.shapeAndS : ManaitaPlusLegacyBlockData.shapeSOUTH)
                : wall == Direction.NORTH ? (hasHook ? ManaitaPlusLegacyBlockData.shapeAndN : ManaitaPlusLegacyBlockData.shapeNORTH)
                : wall == Direction.WEST ? (hasHook ? ManaitaPlusLegacyBlockData.shapeAndW : ManaitaPlusLegacyBlockData.shapeWEST)
                : (direction == Direction.NORTH || direction == Direction.SOUTH) ? (wall == Direction.UP ? ManaitaPlusLegacyBlockData.shapeUNS : ManaitaPlusLegacyBlockData.shapeDNS)
                : (wall == Direction.UP ? ManaitaPlusLegacyBlockData.shapeUWE : ManaitaPlusLegacyBlockData.shapeDWE);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // The loot builder is ignored, and the block always drops itself with TYPES copied into
        // the ManaitaPlusLegacyType tag.
        List<ItemStack> list = Lists.newArrayList();
        ItemStack itemStack = new ItemStack(state.m_60734_());
        itemStack.m_41751_(new CompoundTag());
        itemStack.m_41783_().m_128405_("ManaitaPlusLegacyType", state.m_61143_(ManaitaPlusLegacyBlockData.TYPES));
        list.add(itemStack);
        int hook = state.m_61143_(ManaitaPlusLegacyBlockData.HOOK);
        // A hook adds a second HookBlockItem stack tagged with the HOOK value, so TYPES 3 with
        // HOOK 2 drops the block tagged 3 and a hook tagged 2.
        if (hook != 8) {
            itemStack = new ItemStack(ManaitaPlusLegacyBlockCore.HookBlockItem.get());
            itemStack.m_41751_(new CompoundTag());
            itemStack.m_41783_().m_128405_("ManaitaPlusLegacyType", hook);
            list.add(itemStack);
        }
        return list;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray) {
        // With f_46443_ set it returns SUCCESS without opening anything.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            BlockEntity blockentity = level.m_7702_(pos);
            // The menu and the f_12948_ stat apply only if this position holds the matching
            // entity, but CONSUME is returned either way.
            if (blockentity instanceof ManaitaPlusBrewingStandBlockEntity) {
                player.m_5893_((ManaitaPlusBrewingStandBlockEntity) blockentity);
                player.m_36220_(Stats.f_12948_);
            }
            return InteractionResult.CONSUME;
        }
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // Only WALL and FACING come from the placement context, and TYPES, HOOK and the bottle
        // flags keep their constructor defaults.
        return this.m_49966_().m_61124_(ManaitaPlusLegacyBlockData.WALL, context.m_43719_().m_122424_()).m_61124_(ManaitaPlusLegacyBlockData.FACING, context.m_8125_().m_122424_());
    }

    public RenderShape m_7514_(BlockState p_49232_) {
        return RenderShape.INVISIBLE;
    }

    public BlockState m_6843_(BlockState p_49227_, Rotation p_49228_) {
        // The same Rotation turns both FACING and WALL.
        return p_49227_.m_61124_(ManaitaPlusLegacyBlockData.FACING, p_49228_.m_55954_(p_49227_.m_61143_(ManaitaPlusLegacyBlockData.FACING))).m_61124_(ManaitaPlusLegacyBlockData.WALL, p_49228_.m_55954_(p_49227_.m_61143_(ManaitaPlusLegacyBlockData.WALL)));
    }

    public BlockState m_6943_(BlockState p_49224_, Mirror p_49225_) {
        // Only FACING is handed to the Mirror, and the resulting rotation is applied to the whole
        // state.
        return p_49224_.m_60717_(p_49225_.m_54846_(p_49224_.m_61143_(ManaitaPlusLegacyBlockData.FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(ManaitaPlusLegacyBlockData.FACING, ManaitaPlusLegacyBlockData.TYPES, HAS_BOTTLE[0], HAS_BOTTLE[1], HAS_BOTTLE[2], ManaitaPlusLegacyBlockData.WALL, ManaitaPlusLegacyBlockData.HOOK);
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new ManaitaPlusBrewingStandBlockEntity(pos, state);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // A ticker exists only when f_46443_ is false and the type matches BREWING_BLOCK_ENTITY.
        return level.f_46443_ ? null : m_152132_(type, ManaitaPlusLegacyBlockEntityCore.BREWING_BLOCK_ENTITY.get(), (p_155409_, p_155410_, p_155411_, p_155412_) -> ManaitaPlusBrewingStandBlockEntity.serverTick(p_155409_, p_155410_, p_155411_, p_155412_));
    }

    public void m_6810_(BlockState blockstate, Level level, BlockPos blockpos, BlockState newState, boolean isMoving) {
        // Items drop only when the block itself changes, so toggling a HAS_BOTTLE flag keeps the
        // entity and its contents.
        if (!blockstate.m_60713_(newState.m_60734_())) {
            BlockEntity blockentity = level.m_7702_(blockpos);
            if (blockentity instanceof ManaitaPlusBrewingStandBlockEntity) {
                // The contents are spilled before the super call, while the entity can still be
                // read.
                Containers.m_19002_(level, blockpos, (ManaitaPlusBrewingStandBlockEntity) blockentity);
            }
            super.m_6810_(blockstate, level, blockpos, newState, isMoving);
        }
    }

    public boolean m_7278_(BlockState p_51492_) {
        return true;
    }

    public int m_6782_(BlockState p_51489_, Level p_51490_, BlockPos p_51491_) {
        // The value is derived from the block entity at pos, and m_7278_ reports true for every
        // state.
        return AbstractContainerMenu.m_38918_(p_51490_.m_7702_(p_51491_));
    }

    public boolean m_7357_(BlockState p_51478_, BlockGetter p_51479_, BlockPos p_51480_, PathComputationType p_51481_) {
        // False for every state and path type.
        return false;
    }
}
