/*
 * Draws each block entity per frame as an item model of the block, positioned and turned onto the
 * face WALL names, plus a hook block at the block's own position whenever HOOK is not 8. Every
 * block entity shares one cached ItemStack whose type tag is overwritten immediately before each
 * model lookup, so that write must stay ahead of the lookup.
 */
package sen.manaita_plus_legacy.client.render.block;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.model.data.ModelData;

import sen.manaita_plus_legacy.common.block.ManaitaPlusFurnaceBlock;
import sen.manaita_plus_legacy.common.block.data.ManaitaPlusLegacyBlockData;
import sen.manaita_plus_legacy.common.block.entity.ManaitaPlusFurnaceBlockEntity;
import sen.manaita_plus_legacy.common.core.ManaitaPlusLegacyBlockCore;

@OnlyIn(Dist.CLIENT)
public class RenderFurnaceManaitaBlockEntity implements BlockEntityRenderer<ManaitaPlusFurnaceBlockEntity> {

    private final EntityRenderDispatcher entityRenderer;
    /**
     * Shared by all block entities of this renderer and overwritten every frame, so its tag shows
     * only the latest block's type.
     */
    private final ItemStack stack;
    private final BlockState hookState;

    public RenderFurnaceManaitaBlockEntity(BlockEntityRendererProvider.Context context) {
        this.entityRenderer = context.m_234446_();
        this.stack = new ItemStack(ManaitaPlusLegacyBlockCore.FurnaceBlockItem.get());
        this.hookState = ManaitaPlusLegacyBlockCore.HookBlock.get().m_49966_();
        // The empty tag set once here gives the per-frame type write a tag to write into.
        this.stack.m_41751_(new CompoundTag());
    }

    /**
     * The pushed pose is popped before the hook step, so the wall offset and turns reach the item
     * only and the hook is drawn in untransformed block space.
     */
    @Override
    public void m_6922_(ManaitaPlusFurnaceBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        var blockState = blockEntity.m_58900_();
        var direction = blockState.m_61143_(ManaitaPlusLegacyBlockData.FACING);
        var wall = blockState.m_61143_(ManaitaPlusLegacyBlockData.WALL);

        poseStack.m_85836_();
        // Orient the rendered item to the wall it is attached to
        switch (wall) {
            // Horizontal walls shift the origin to that face's centre, for example NORTH to (0.5,
            // 0.5, 0.0) and SOUTH to (0.5, 0.5, 1.0), then apply a quarter turn, opposite in sense
            // for these two.
            case NORTH -> {
                poseStack.m_252880_(0.50F, 0.5F, 0.0F);
                poseStack.m_252781_(Axis.f_252403_.m_252977_(-90.0F));
            }
            case SOUTH -> {
                poseStack.m_252880_(0.50F, 0.5F, 1.0F);
                poseStack.m_252781_(Axis.f_252403_.m_252977_(90.0F));
            }
            // WEST and EAST share the same two turns and differ only in x offset, 0.0 versus 1.0.
            case WEST -> {
                poseStack.m_252880_(0.0F, 0.5F, 0.5F);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            }
            case EAST -> {
                poseStack.m_252880_(1.0F, 0.5F, 0.5F);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
            }
            // UP shifts to the top face centre at y 1.0 and lets FACING choose the turn; a FACING
            // matching no case leaves the model unturned.
            case UP -> {
                poseStack.m_252880_(0.5F, 1.0F, 0.5F);
                switch (direction) {
                    case NORTH -> poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
                    case SOUTH -> poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
                    case WEST -> {
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(90.0F));
                    }
                    case EAST -> {
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(-90.0F));
                    }
                }
            }
            // DOWN uses the UP turns with the offset at y 0.0.
            case DOWN -> {
                poseStack.m_252880_(0.5F, 0.0F, 0.5F);
                switch (direction) {
                    case NORTH -> poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
                    case SOUTH -> poseStack.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
                    case WEST -> {
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(90.0F));
                    }
                    case EAST -> {
                        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
                        poseStack.m_252781_(Axis.f_252403_.m_252977_(-90.0F));
                    }
                }
            }
        }
        var itemRenderer = Minecraft.m_91087_().m_91291_();
        var block = blockEntity.m_58900_().m_60734_();
        // Only the furnace block class gets the item; other blocks still reach the pop and the
        // hook step.
        if(block instanceof ManaitaPlusFurnaceBlock) {
            // TYPES is placed in the shared stack before the model lookup, so the lookup sees this
            // block's type rather than the previous block's.
            this.stack.m_41783_().m_128405_("ManaitaPlusLegacyType", blockEntity.m_58900_().m_61143_(ManaitaPlusLegacyBlockData.TYPES));
            var bakedModel = itemRenderer.m_174264_(this.stack, blockEntity.m_58904_(), null, 0);
            itemRenderer.m_115143_(this.stack, ItemDisplayContext.FIXED, true, poseStack, bufferSource, packedLight, packedOverlay, bakedModel);
        }
        poseStack.m_85849_();
        // HOOK 8 skips the hook; any other value is used as the hook's TYPES, so it must be a
        // value TYPES accepts.
        if (blockEntity.m_58900_().m_61143_(ManaitaPlusLegacyBlockData.HOOK) != 8) {
            var blockRenderer = Minecraft.m_91087_().m_91289_();
            // Taking the block's FACING lets the hook turn with it, as the hook gets no pose
            // transforms.
            var hookBlock = this.hookState.m_61124_(ManaitaPlusLegacyBlockData.FACING, blockEntity.m_58900_().m_61143_(ManaitaPlusLegacyBlockData.FACING));
            hookBlock = hookBlock.m_61124_(ManaitaPlusLegacyBlockData.TYPES, blockEntity.m_58900_().m_61143_(ManaitaPlusLegacyBlockData.HOOK));
            blockRenderer.renderSingleBlock(hookBlock, poseStack, bufferSource, packedLight, packedOverlay, ModelData.EMPTY, null);
        }
    }

    /**
     * Forwards to the interface default, as do the two overrides below.
     */
    @Override
    public boolean m_5932_(ManaitaPlusFurnaceBlockEntity p_112306_) {
        return BlockEntityRenderer.super.m_5932_(p_112306_);
    }

    @Override
    public int m_142163_() {
        return BlockEntityRenderer.super.m_142163_();
    }

    @Override
    public boolean m_142756_(ManaitaPlusFurnaceBlockEntity p_173568_, Vec3 p_173569_) {
        return BlockEntityRenderer.super.m_142756_(p_173568_, p_173569_);
    }

}
