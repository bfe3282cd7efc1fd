// Stand-in for Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.joml.*;

public class ItemRenderer {
    public record Rendered(ItemStack stack, ItemDisplayContext context, Matrix4f pose) {}
    public final List<Rendered> rendered = new ArrayList<>();
    private final BakedModel model = new BakedModel() {};
    /**
     * Returns one shared empty model for every stack, unlike Minecraft's per-item models.
     */
    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) { return model; }
    public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, BakedModel model) {
        // Records a copy of the stack instead of drawing it.
        rendered.add(new Rendered(stack.m_41777_(), context, new Matrix4f(poseStack.m_85850_().m_252922_())));
    }
}
