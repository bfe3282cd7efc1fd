// Stand-in for Minecraft's BlockRenderDispatcher: records each block state it is asked to render and the pose it had.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;
import org.joml.Matrix4f;

public class BlockRenderDispatcher {
    public record Rendered(BlockState state, Matrix4f pose) {}

    public final List<Rendered> rendered = new ArrayList<>();

    public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, ModelData modelData, RenderType renderType) {
        rendered.add(new Rendered(state, new Matrix4f(poseStack.m_85850_().m_252922_())));
    }
}
