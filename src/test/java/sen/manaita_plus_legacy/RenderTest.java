/*
 * Renders the mod's block entities and checks what they pass to the item and block renderers,
 * whose rendered lists record each call with its stack or state and pose. The helper places a
 * block state, finds its renderer by block entity type and renders once. It then requires the pose
 * stack to be back at identity. The test reads the newest entry of each list after every render.
 */
package sen.manaita_plus_legacy;

import static org.junit.jupiter.api.Assertions.*;
import static sen.manaita_plus_legacy.common.block.data.ManaitaPlusLegacyBlockData.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.BlockState;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore;
import sen.manaita_plus_legacy.example.Example;

class RenderTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void render(Example.World world, BlockState state) {
        BlockPos pos = new BlockPos(3, 70, 3);
        world.level().m_7731_(pos, state, 3);
        var blockEntity = world.level().m_7702_(pos);
        // Renderers are built from an empty context and picked by the block entity's type, the
        // same lookup StartTest checks.
        BlockEntityRenderer renderer = BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context()).get(blockEntity.m_58903_());
        PoseStack poseStack = new PoseStack();
        // Partial tick 1, a null buffer source, and 0 for both light and overlay.
        renderer.m_6922_(blockEntity, 1.0F, poseStack, null, 0, 0);
        // This fails if the renderer leaves a pushed pose on the stack or changes the base pose.
        assertEquals(new Matrix4f(), poseStack.m_85850_().m_252922_());
    }

    @Test
    void theBlocksRenderTheirItemTurnedToTheirWallAndTheirHook() throws Exception {
        Example.World world = Example.start();
        var items = Minecraft.m_91087_().m_91291_().rendered;
        var blocks = Minecraft.m_91087_().m_91289_().rendered;
        // The block render count is taken first, so the check after the furnace shows it drew no
        // extra block.
        int hooks = blocks.size();
        render(world, ManaitaPlusLegacyBlockCore.FurnaceBlock.get().m_49966_().m_61124_(TYPES, 2).m_61124_(FACING, Direction.EAST));
        var furnace = items.get(items.size() - 1);
        assertEquals("1 manaita_plus_legacy:furnace_manaita {ManaitaPlusLegacyType=2}", furnace.stack().toString());
        // Facing east, the item sits at x 0.5, y 0, z 0.5, turned 90° about X and then -90° about
        // Z. It is compared with a tolerance of 1e-5.
        assertTrue(furnace.pose().equals(new Matrix4f().translate(0.5F, 0, 0.5F).rotate(Axis.f_252529_.m_252977_(90)).rotate(Axis.f_252403_.m_252977_(-90)), 1e-5F));
        assertEquals(hooks, blocks.size());

        render(world, ManaitaPlusLegacyBlockCore.CraftingBlock.get().m_49966_().m_61124_(TYPES, 4).m_61124_(HOOK, 6).m_61124_(WALL, Direction.NORTH));
        var crafting = items.get(items.size() - 1);
        assertEquals("1 manaita_plus_legacy:crafting_manaita {ManaitaPlusLegacyType=4}", crafting.stack().toString());
        // On a north wall the item sits at x 0.5, y 0.5, z 0, the middle of that face, turned only
        // -90° about Z.
        assertTrue(crafting.pose().equals(new Matrix4f().translate(0.5F, 0.5F, 0).rotate(Axis.f_252403_.m_252977_(-90)), 1e-5F));
        BlockState hook = blocks.get(blocks.size() - 1).state();
        // The hook is drawn as the hook block, taking the crafting block's HOOK value as its TYPES
        // and its WALL as its FACING.
        assertEquals(ManaitaPlusLegacyBlockCore.HookBlock.get().m_49966_().m_61124_(TYPES, 6).m_61124_(FACING, Direction.NORTH), hook);
    }
}
