/*
 * Static helpers that stand in for player input, calling the mod's item, block and key code
 * directly with a hand, hit result or key state built by hand. placeAndUse builds on use, so its
 * right-click lands on whatever block use left above the floor.
 */
package sen.manaita_plus_legacy;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.registries.*;
import sen.manaita_plus_legacy.example.*;

/** What the player and the game do in the tests. */
class Host {
    /**
     * The type number is stored as an int under ManaitaPlusLegacyType in the stack's tag, the key
     * that RecipeTest and RenderTest read back.
     */
    static ItemStack typed(RegistryObject<Item> item, int type) {
        ItemStack stack = new ItemStack(item.get());
        stack.m_41784_().m_128405_("ManaitaPlusLegacyType", type);
        return stack;
    }

    static InteractionResult use(Player player, ItemStack stack, BlockPos pos, Direction face) {
        // UseOnContext reads its stack from the player's hand, so the stack has to be in the main
        // hand before the context is built.
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // The hit aims at the centre of pos on the given face, and false marks it as not inside
        // the block.
        return stack.m_41720_().m_6225_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), face, pos, false)));
    }

    /** Places the block of the item on a stone floor at (0, 65, 0) and right-clicks it. */
    static BlockPos placeAndUse(Example.World world, Item item) {
        // The item is used on the top face of the floor at y 64, so the placed block ends up one
        // above it at pos.
        BlockPos pos = new BlockPos(0, 65, 0), floor = new BlockPos(0, 64, 0);
        world.level().m_7731_(floor, Blocks.STONE.m_49966_(), 3);
        // Moves the player two blocks off on both x and z, away from the spot where the block
        // goes.
        world.player().m_6034_(2, 65, 2);
        use(world.player(), new ItemStack(item), floor, Direction.UP);
        // The state is read back from the level so the right-click goes to whatever block the
        // placement actually left at pos.
        BlockState state = world.level().m_8055_(pos);
        state.m_60734_().m_6227_(state, world.level(), pos, world.player(), InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82512_(pos), Direction.UP, pos, false));
        return pos;
    }

    static List<ItemStack> drops(Level level) {
        // Only item entities count, and their stacks come back in the order the level lists its
        // entities.
        return level.entities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    static void press(KeyMapping key) {
        key.m_7249_(true);
        // The key is down only while the input event is posted, action 1 being a press. Handlers
        // that poll the mapping see it pressed once, and it is released afterwards.
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(0, 0, 1, 0));
        key.m_7249_(false);
    }
}
