/*
 * Defines a block that mounts on a wall, floor or ceiling and opens a crafting menu. Its WALL,
 * FACING, TYPES and HOOK state drives shape, drops and rotation in the same way as the brewing
 * stand block. On the server, use goes through state.m_60750_ to m_7246_. That method builds a
 * ManaitaPlusLegacyCraftingMenu tied to the level and position. ManaitaPlusCraftingBlockEntity is
 * still created for each placed block, but the menu here does not read it.
 */
package sen.manaita_plus_legacy.common.block;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

import sen.manaita_plus_legacy.common.block.data.ManaitaPlusLegacyBlockData;
import sen.manaita_plus_legacy.common.block.entity.ManaitaPlusCraftingBlockEntity;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore;
import sen.manaita_plus_legacy.common.menu.ManaitaPlusLegacyCraftingMenu;

public class ManaitaPlusCraftingBlock extends BaseEntityBlock {
    /**
     * Title shown on the menu, built as a translatable component from this key.
     */
    private static final Component CONTAINER_TITLE = Component.m_237115_("container.crafting_manaita");

    public ManaitaPlusCraftingBlock() {
        super(Properties.m_284310_().m_280574_());
        // Defaults are HOOK 8, FACING NORTH, WALL DOWN and TYPES 0, and each must be registered in
        // m_7926_.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(ManaitaPlusLegacyBlockData.HOOK, 8)
                .m_61124_(ManaitaPlusLegacyBlockData.FACING, Direction.NORTH)
                .m_61124_(ManaitaPlusLegacyBlockData.WALL, Direction.DOWN)
                .m_61124_(ManaitaPlusLegacyBlockData.TYPES, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        Direction wall = state.m_61143_(ManaitaPlusLegacyBlockData.WALL);
        Direction direction = state.m_61143_(ManaitaPlusLegacyBlockData.FACING);
        // a HOOK value of 8 means no hook is attached
        boolean hasHook = state.m_61143_(ManaitaPlusLegacyBlockData.HOOK) != 8;
        // Horizontal walls pick a shape or its hook variant. UP and DOWN ignore the hook and
        // choose by the axis of FACING, so WALL DOWN with FACING SOUTH gives shapeDNS.
        return wall == Direction.EAST ? (hasHook ? ManaitaPlusLegacyBlockData.shapeAndE : ManaitaPlusLegacyBlockData.shapeEAST)
                : wall == Direction.SOUTH ? (hasHook ? ManaitaPlusLegacyBlockData.shapeAndS : ManaitaPlusLegacyBlockData.shapeSOUTH)
                : wall == Direction.NORTH ? (hasHook ? ManaitaPlusLegacyBlockData.shapeAndN : ManaitaPlusLegacyBlockData.shapeNORTH)
                : wall == Direction.WEST ? (hasHook ? ManaitaPlusLegacyBlockData.shapeAndW : ManaitaPlusLegacyBlockData.shapeWEST)
                : (direction == Direction.NORTH || direction == Direction.SOUTH) ? (wall == Direction.UP ? ManaitaPlusLegacyBlockData.shapeUNS : ManaitaPlusLegacyBlockData.shapeDNS)
                : (wall == Direction.UP ? ManaitaPlusLegacyBlockData.shapeUWE : ManaitaPlusLegacyBlockData.shapeDWE);
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        // The block always drops itself, with TYPES saved in the ManaitaPlusLegacyType tag.
        List<ItemStack> list = Lists.newArrayList();
        ItemStack itemStack = new ItemStack(state.m_60734_());
        itemStack.m_41751_(new CompoundTag());
        itemStack.m_41783_().m_128405_("ManaitaPlusLegacyType", state.m_61143_(ManaitaPlusLegacyBlockData.TYPES));
        list.add(itemStack);
        int hook = state.m_61143_(ManaitaPlusLegacyBlockData.HOOK);
        // A hook adds a HookBlockItem stack tagged with its HOOK value, so HOOK 5 yields two
        // stacks and HOOK 8 yields one.
        if (hook != 8) {
            itemStack = new ItemStack(ManaitaPlusLegacyBlockCore.HookBlockItem.get());
            itemStack.m_41751_(new CompoundTag());
            itemStack.m_41783_().m_128405_("ManaitaPlusLegacyType", hook);
            list.add(itemStack);
        }
        return list;
    }

    @Override
    @NotNull
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray) {
        // With f_46443_ set, SUCCESS is returned and no menu is opened.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            // The provider comes from the state, which reaches m_7246_ below, so the menu and its
            // title are set there.
            player.m_5893_(state.m_60750_(level, pos));
            return InteractionResult.CONSUME;
        }
    }

    @Override
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) {
        // The menu gets the window id, the player inventory and a level-and-position access, and
        // never the block entity.
        return new SimpleMenuProvider((p_49281_, p_49282_, p_49283_) -> new ManaitaPlusLegacyCraftingMenu(p_49281_, p_49282_, ContainerLevelAccess.m_39289_(level, pos)), CONTAINER_TITLE);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // WALL and FACING come from the placement context, while TYPES and HOOK keep their
        // defaults.
        return this.m_49966_().m_61124_(ManaitaPlusLegacyBlockData.WALL, context.m_43719_().m_122424_()).m_61124_(ManaitaPlusLegacyBlockData.FACING, context.m_8125_().m_122424_());
    }

    public RenderShape m_7514_(BlockState p_49232_) {
        // INVISIBLE keeps the ordinary block model from drawing.
        return RenderShape.INVISIBLE;
    }

    public BlockState m_6843_(BlockState p_49227_, Rotation p_49228_) {
        // Both FACING and WALL turn by the same Rotation.
        return p_49227_.m_61124_(ManaitaPlusLegacyBlockData.FACING, p_49228_.m_55954_(p_49227_.m_61143_(ManaitaPlusLegacyBlockData.FACING))).m_61124_(ManaitaPlusLegacyBlockData.WALL, p_49228_.m_55954_(p_49227_.m_61143_(ManaitaPlusLegacyBlockData.WALL)));
    }

    public BlockState m_6943_(BlockState p_49224_, Mirror p_49225_) {
        // The Mirror works from FACING only, and its result is applied to the whole state.
        return p_49224_.m_60717_(p_49225_.m_54846_(p_49224_.m_61143_(ManaitaPlusLegacyBlockData.FACING)));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // This block has no HAS_BOTTLE flags, so only four properties are registered.
        builder.m_61104_(ManaitaPlusLegacyBlockData.FACING, ManaitaPlusLegacyBlockData.TYPES, ManaitaPlusLegacyBlockData.WALL, ManaitaPlusLegacyBlockData.HOOK);
    }

    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // A block entity is created for each placed block even though use does not consult it.
        return new ManaitaPlusCraftingBlockEntity(pos, state);
    }
}
