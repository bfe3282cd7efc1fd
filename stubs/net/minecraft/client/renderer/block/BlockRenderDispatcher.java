// Stand-in for Minecraft's BlockRenderDispatcher.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.*;
import net.minecraftforge.client.model.data.*;
import org.joml.*;

public class BlockRenderDispatcher {
    public record Rendered(BlockState state, Matrix4f pose) {}
    public final List<Rendered> rendered = new ArrayList<>();
    /**
     * Records the state and pose instead of rendering; light, overlay, model data and render type
     * are ignored.
     */
    public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, ModelData modelData, RenderType renderType) {
        rendered.add(new Rendered(state, new Matrix4f(poseStack.m_85850_().m_252922_())));
    }
}
