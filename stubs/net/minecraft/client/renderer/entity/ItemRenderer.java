// Stand-in for Minecraft's ItemRenderer: records each stack it is asked to render and the pose it had.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

public class ItemRenderer {
    public record Rendered(ItemStack stack, ItemDisplayContext context, Matrix4f pose) {}

    public final List<Rendered> rendered = new ArrayList<>();
    private final BakedModel model = new BakedModel() {};

    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) { return model; }
    public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay, BakedModel model) {
        rendered.add(new Rendered(stack.m_41777_(), context, new Matrix4f(poseStack.m_85850_().m_252922_())));
    }
}
